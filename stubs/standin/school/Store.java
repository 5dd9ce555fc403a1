// Stand-in: the school server's store, an in-memory H2 database that starts from schema.sql and seed.sql
// beside this file (README, "Stand-ins"). Every answer of the stand-in server is read from it or written to it.
package standin.school;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final Connection connection;

    /** Opens a fresh database and runs the schema and the seed data found in {@code dir}. */
    public Store(Path dir) throws SQLException, IOException, ReflectiveOperationException {
        // The driver is made directly rather than looked up through DriverManager, which refuses a driver
        // loaded by another class loader (as in Robolectric's sandbox).
        Driver driver = (Driver) Class.forName("org.h2.Driver").getDeclaredConstructor().newInstance();
        connection = driver.connect("jdbc:h2:mem:school" + COUNT.incrementAndGet()
                + ";DATABASE_TO_LOWER=TRUE", new Properties());
        runScript(dir.resolve("schema.sql"));
        runScript(dir.resolve("seed.sql"));
    }

    private void runScript(Path file) throws IOException, SQLException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        try (Statement statement = connection.createStatement()) {
            for (String sql : text.split(";\\s*(\r?\n|$)")) {
                if (!sql.replaceAll("(?m)^\\s*--.*$", "").trim().isEmpty()) {
                    statement.execute(sql);
                }
            }
        }
    }

    private PreparedStatement prepare(String sql, Object[] args, boolean keys) throws SQLException {
        PreparedStatement statement = keys
                ? connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : connection.prepareStatement(sql);
        for (int i = 0; i < args.length; i++) {
            statement.setObject(i + 1, args[i]);
        }
        return statement;
    }

    /** The rows of a query, each a map from column label to value, in the query's order. */
    public synchronized List<Map<String, Object>> rows(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (PreparedStatement statement = prepare(sql, args, false); ResultSet result = statement.executeQuery()) {
            ResultSetMetaData meta = result.getMetaData();
            while (result.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    row.put(meta.getColumnLabel(i), result.getObject(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of a query, or null. */
    public Map<String, Object> row(String sql, Object... args) throws SQLException {
        List<Map<String, Object>> rows = rows(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Runs an update and gives the number of rows it changed. */
    public synchronized int update(String sql, Object... args) throws SQLException {
        try (PreparedStatement statement = prepare(sql, args, false)) {
            return statement.executeUpdate();
        }
    }

    /** Runs an insert and gives the key it generated. */
    public synchronized long insert(String sql, Object... args) throws SQLException {
        try (PreparedStatement statement = prepare(sql, args, true)) {
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                return keys.next() ? keys.getLong(1) : 0;
            }
        }
    }

    public void close() throws SQLException {
        connection.close();
    }
}
