// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, naming the procedure
// (or variable) that was given it.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procedureName, int argNo, Object argValue) {
        super((argNo > 0 ? "Argument #" + argNo : "Value") + " (" + argValue + ") for '" + procedureName
                + "' has wrong type", cause);
    }
}
