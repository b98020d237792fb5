// Stand-in for the ad server: an HTTP server on loopback that answers every request with a
// placeholder banner, a solid orange 300x50 PNG, and keeps the URLs asked for. The app reaches it
// through the JVM's http.proxyHost and http.proxyPort, which start sets.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

public class AdServer {
    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private AdServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the server on a free loopback port and points http.proxyHost and http.proxyPort at it.
     */
    public static AdServer start() throws IOException {
        BufferedImage banner = new BufferedImage(300, 50, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 50; y++) {
                banner.setRGB(x, y, 0xFF8C00);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(banner, "png", png);
        byte[] body = png.toByteArray();

        AdServer ads = new AdServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
        ads.server.createContext("/", exchange -> {
            ads.requests.add(exchange.getRequestURI().toString());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        ads.server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ads.server.getAddress().getPort()));
        return ads;
    }

    /**
     * The URLs asked for, oldest first.
     */
    public List<String> requests() {
        return this.requests;
    }

    public void stop() {
        this.server.stop(0);
    }
}
