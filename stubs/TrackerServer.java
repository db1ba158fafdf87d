// Stand-in for the vehicle-tracking server (web app "gotrack"), which cannot be had here:
// a plain JDK HTTP server on 127.0.0.1 that keeps vehicles and positions in memory.
// Start: java stubs/TrackerServer.java [port]   (the tests start it in-process)
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackerServer {

	/** vehicleNumber to name. */
	public final Map<String, String> vehicles = new ConcurrentHashMap<>();
	/** vehicleNumber to its positions, each "latitude,longitude". */
	public final Map<String, List<String>> positions = new ConcurrentHashMap<>();
	public final HttpServer server;

	public TrackerServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/gotrack/AndroidVehicleAddServlet",
				exchange -> answer(exchange, register(query(exchange))));
		server.createContext("/gotrack/AndroidVehicleLocationServlet",
				exchange -> answer(exchange, locate(query(exchange))));
		server.start();
	}

	String register(Map<String, String> query) {
		String name = query.get("name");
		String vehicleNumber = query.get("vehicleNumber");
		if (blank(name) || blank(vehicleNumber)) {
			return "fail";
		}
		if (vehicles.putIfAbsent(vehicleNumber, name) != null) {
			return "vehicleRegistered";
		}
		System.out.println("registered " + vehicleNumber + " for " + name
				+ " (account " + query.get("account") + ")");
		return "success";
	}

	String locate(Map<String, String> query) {
		String vehicleNumber = query.get("vehicleNumber");
		String latitude = query.get("latitude");
		String longitude = query.get("longitude");
		if (blank(vehicleNumber) || !vehicles.containsKey(vehicleNumber)
				|| blank(latitude) || blank(longitude)) {
			return "fail";
		}
		positions.computeIfAbsent(vehicleNumber, k -> new CopyOnWriteArrayList<>())
				.add(latitude + "," + longitude);
		System.out.println("position of " + vehicleNumber + ": " + latitude + "," + longitude);
		return "success";
	}

	static boolean blank(String value) {
		return value == null || value.isBlank();
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] keyValue = pair.split("=", 2);
			query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
					keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
		}
		return query;
	}

	static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		TrackerServer tracker = new TrackerServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("tracker stand-in on http://127.0.0.1:"
				+ tracker.server.getAddress().getPort() + "/gotrack/AndroidVehicleAddServlet");
	}
}
