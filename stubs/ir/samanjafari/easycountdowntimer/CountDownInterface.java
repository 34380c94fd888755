// Stand-in for the easycountdowntimer library, which no registry serves: told each second and at
// the end of a countdown.
package ir.samanjafari.easycountdowntimer;

public interface CountDownInterface {
    void onTick(long millisLeft);

    void onFinish();
}
