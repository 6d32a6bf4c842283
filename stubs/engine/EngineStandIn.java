/*
 * Plain stand-in for the speech engine, a server that is not rebuilt here. It lets the example's
 * engine service run: it recognises no speech, it only reads each task's audio and reports on it.
 *
 * Run: java stubs/engine/EngineStandIn.java PORT   (listens on this machine's loopback address)
 *
 * Protocol: a task is a 4-byte big-endian body length, then the body, one line a task:
 * voiceId<TAB>audio path or URL. Each result is a 10-byte head (a 4-byte big-endian code: 0 final,
 * 1 middle, 2 engine error; a 4-byte big-endian body length; 2 zero bytes) and a UTF-8 body.
 * For each task it sends a middle result naming it, then one final result with a line a task:
 * voiceId<TAB>bytes=N<TAB>zero=M. Audio that it cannot read gives an engine-error head.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class EngineStandIn {
    private static final int FINAL = 0;
    private static final int MIDDLE = 1;
    private static final int ENGINE_ERROR = 2;

    public static void main(String[] args) throws IOException {
        try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
            System.out.println("engine stand-in listening on " + server.getLocalSocketAddress());
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    private static void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            OutputStream out = socket.getOutputStream();
            StringBuilder result = new StringBuilder();
            for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
                String[] task = line.split("\t", 2);
                byte[] audio;
                try {
                    audio = read(task[1]);
                } catch (IOException e) {
                    System.out.println("cannot read " + line + ": " + e);
                    send(out, ENGINE_ERROR, "");
                    return;
                }
                int zero = 0;
                for (byte b : audio) {
                    if (b == 0) {
                        zero++;
                    }
                }
                send(out, MIDDLE, task[0] + " read");
                result.append(task[0]).append("\tbytes=").append(audio.length).append("\tzero=").append(zero).append('\n');
            }
            send(out, FINAL, result.toString());
            System.out.print("answered:\n" + result);
        } catch (IOException e) {
            System.out.println("connection failed: " + e);
        }
    }

    private static byte[] read(String audio) throws IOException {
        if (audio.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
            try (InputStream stream = new URL(audio).openStream()) {
                return stream.readAllBytes();
            }
        }
        return Files.readAllBytes(Path.of(audio));
    }

    private static void send(OutputStream out, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        // head and body in one write: the service reads the head in one read
        out.write(ByteBuffer.allocate(10 + body.length).putInt(code).putInt(body.length).putShort((short) 0).put(body).array());
        out.flush();
    }
}
