// Stand-in for the game content server: answers the newest of its games other than the asking app.
package gamecontent;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class ContentServer {
	public static int start(String... games) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/games/gameNameNew.asp", exchange -> {
			String app = exchange.getRequestURI().getQuery().replace("appName=", "");
			String game = "";
			for (String g : games)
				if (!g.equals(app)) {
					game = g;
					break;
				}
			byte[] body = ("'" + game + ".png'_split_'<b>" + game + "</b>'_split_'" + game + "'").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server.getAddress().getPort();
	}
}
