// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException: a read of a location that has no
// value, with the source position that setLine adds.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
    private final Object location;
    private String position = "";

    public UnboundLocationException(Object location) {
        this.location = location;
    }

    public void setLine(String file, int line, int column) {
        this.position = file + ":" + line + ":" + column + ": ";
    }

    @Override
    public String getMessage() {
        return this.position + "unbound location " + this.location;
    }
}
