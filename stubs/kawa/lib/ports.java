// Stand-in for Kawa 1.x's kawa.lib.ports: display on, and flushing of, the current output port,
// which is the process's standard output.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
