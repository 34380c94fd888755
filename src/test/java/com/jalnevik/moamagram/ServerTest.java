/*
 * Base class that gives each Robolectric test a fresh HTTP server on a free local port and points
 * every ServerConfig URL at it. The server loads the data file named by the data system property,
 * or the default path. Before each test, AppState's user id, score and riddle count are set to
 * marker values (-1, -1000, -1), so tests can poll for the app overwriting them; subclasses' own
 * Before methods run after this one. waitFor is how tests keep in step with network replies, and
 * stopServer shuts the server down after each test.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.ServerConfig;
import server.Server;

/** Runs the app's screens against the stand-in server with the data that ships beside it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected Server server;
    protected int port;

    @Before
    public void startServer() throws Exception {
        server = new Server(Paths.get(System.getProperty("data", "stubs/server/data.json")));
        port = server.start(0);
        ServerConfig.baseUrl = "http://127.0.0.1:" + port;
        ServerConfig.imageBaseUrl = ServerConfig.baseUrl + "/msn/images/";
        ServerConfig.countryUrl = ServerConfig.baseUrl + "/json/?fields=countryCode";
        ServerConfig.rulesUrl = ServerConfig.baseUrl + "/msn/rules.html";
        AppState.userId = -1;
        AppState.score = -1000;
        AppState.riddleNumber = -1;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The stand-in server's record of a user. */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> user(int id) {
        // Scans the users list for a matching id, and an unknown id fails the test with an
        // AssertionError.
        for (Object u : (List<Object>) server.data().get("users")) {
            if (((Number) ((Map<String, Object>) u).get("id")).intValue() == id) {
                return (Map<String, Object>) u;
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** Lets the main looper run the answers that the network threads post, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s. Each pass idles the main looper so posted callbacks run, then
        // sleeps 20 ms so network threads can progress, which makes at most about 750 passes.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once without running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
