// Stand-in for an unidentified library's action interface (renamed e7.a_2), which LogUtil implements.
package e7;

public interface a_2 {
    void run();
}
