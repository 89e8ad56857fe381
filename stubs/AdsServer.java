/*
 * Stand-in for the ad-id endpoint App_Ads.php, JDK only: answers a POST to /app/api/App_Ads.php
 * with the ids that a properties file lists for the package_name of the JSON body.
 * Run: java stubs/AdsServer.java 8089 stubs/ads.properties
 */
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdsServer {
    private static final String[] KEYS =
            {"G_Inter", "G_Native", "G_banner", "FB_Inter", "FB_Native", "FB_NB", "FB_Banner", "gamezop"};

    public static void main(String[] args) throws Exception {
        Properties ids = new Properties();
        ids.load(new FileReader(args[1]));
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/app/api/App_Ads.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            Matcher name = Pattern.compile("\"package_name\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
            StringBuilder data = new StringBuilder();
            if (exchange.getRequestMethod().equals("POST") && name.find()) {
                for (String key : KEYS) {
                    String value = ids.getProperty(name.group(1) + "." + key);
                    if (value != null) {
                        data.append(",\"").append(key).append("\":\"").append(value).append('"');
                    }
                }
            }
            byte[] reply = (data.length() == 0 ? "{\"success\":false}"
                    : "{\"success\":true,\"data\":{" + data.substring(1) + "}}").getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        System.out.println("App_Ads.php stand-in on port " + args[0]);
    }
}
