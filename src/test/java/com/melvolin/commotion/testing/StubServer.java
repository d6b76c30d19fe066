/*
 * Makes sure the node stub server on PORT is up before a test talks to it. start is synchronized
 * and first probes the port. Only if nothing answers and no live process is held does it launch
 * node stubs/server.js from the working directory, sending output to target/stubs-server.log. It
 * then polls every 100 ms for up to 20 s.
 */
package com.melvolin.commotion.testing;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts the local server replacements (node stubs/server.js) for tests that talk to them, unless
 * something already listens on their port. The process lives until the JVM exits.
 */
public final class StubServer {

    public static final int PORT = 8765;
    private static final long START_TIMEOUT_MS = 20_000;

    /**
     * Holding the process lets a later call reuse one that is still starting, instead of launching
     * a second one.
     */
    private static Process sProcess;

    private StubServer() {
    }

    public static synchronized void start() throws IOException, InterruptedException {
        if (isListening()) {
            return;
        }
        if (sProcess == null || !sProcess.isAlive()) {
            final File root = new File(System.getProperty("user.dir"));
            sProcess = new ProcessBuilder("node", "stubs/server.js")
                    .directory(root)
                    .redirectErrorStream(true)
                    .redirectOutput(new File(root, "target/stubs-server.log"))
                    .start();
            final Process process = sProcess;
            // The hook captures the local, so it destroys this very process even if sProcess is
            // replaced later.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        final long deadline = System.currentTimeMillis() + START_TIMEOUT_MS;
        while (!isListening()) {
            // A dead node process, for example one with its packages not installed, fails at once
            // instead of waiting out the deadline.
            if (!sProcess.isAlive() || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException(
                        "stubs/server.js did not start; see target/stubs-server.log (run npm ci in stubs/)");
            }
            Thread.sleep(100);
        }
    }

    private static boolean isListening() {
        try (Socket socket = new Socket()) {
            // Uses a 500 ms connect timeout; a refused or timed-out connection both count as not
            // listening.
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
