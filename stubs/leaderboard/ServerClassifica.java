// Stand-in for the game's leaderboard server: answers GET /api/leaderboard?app=<id> from a JSON data file, best score first.
package leaderboard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Data file: a JSON array of {"app","id","score"}. The path is the string api_leader_board,
 * the port the one of api_host. Start: java -cp gson.jar ServerClassifica.java classifica.json 8765
 */
public class ServerClassifica {
    static final String PERCORSO = "/api/leaderboard";

    static class Voce { String app; String id; int score; }
    static class Punteggio {
        String id; int score;
        Punteggio(Voce v) { id = v.id; score = v.score; }
    }

    static HttpServer mServer;
    static int mNumeroRichieste = 0;

    public static synchronized void start(int porta, String file) throws IOException {
        List<Voce> mVoci = new Gson().fromJson(Files.readString(Paths.get(file)), new TypeToken<ArrayList<Voce>>(){}.getType());
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", porta), 0);
        mServer.createContext(PERCORSO, scambio -> rispondi(scambio, mVoci));
        mServer.start();
    }

    public static synchronized void stop() {
        if (mServer != null) mServer.stop(0);
        mServer = null;
    }

    /** Requests answered since the JVM started (tests check that none was made). */
    public static synchronized int numeroRichieste() { return mNumeroRichieste; }

    static void rispondi(HttpExchange scambio, List<Voce> vVoci) throws IOException {
        synchronized (ServerClassifica.class) { mNumeroRichieste++; }
        String app = "";
        String query = scambio.getRequestURI().getQuery();
        if (query != null) for (String parte : query.split("&"))
            if (parte.startsWith("app=")) app = parte.substring(4);
        final String mApp = app;
        List<Punteggio> mLista = vVoci.stream().filter(v -> mApp.equals(v.app))
                .sorted(Comparator.comparingInt((Voce v) -> v.score).reversed())
                .map(Punteggio::new).collect(Collectors.toList());
        byte[] corpo = new Gson().toJson(mLista).getBytes(StandardCharsets.UTF_8);
        scambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        scambio.sendResponseHeaders(200, corpo.length);
        try (OutputStream os = scambio.getResponseBody()) { os.write(corpo); }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[1]), args[0]);
        System.out.println("Leaderboard stand-in on http://127.0.0.1:" + args[1] + PERCORSO + "?app=<id>");
    }
}
