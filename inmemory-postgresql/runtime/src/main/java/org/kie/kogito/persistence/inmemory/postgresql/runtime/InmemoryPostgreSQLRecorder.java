/*
 * Provides two runtime-init steps that must run in order: startPostgres launches the server and
 * yields its port, and configSources turns that port into datasource settings.
 */
package org.kie.kogito.persistence.inmemory.postgresql.runtime;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSourceProvider;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;
import io.smallrye.config.PropertiesConfigSource;
import io.zonky.test.db.postgres.embedded.EmbeddedPostgres;

/**
 * Starts an embedded PostgreSQL server at runtime init and points the default datasource at it.
 */
@Recorder
public class InmemoryPostgreSQLRecorder {

    public RuntimeValue<Integer> startPostgres() throws IOException {
        EmbeddedPostgres postgres = EmbeddedPostgres.builder().start();
        // The hook closes the server when the JVM exits; a failed close surfaces as an unchecked
        // exception on the hook thread.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                postgres.close();
            } catch (IOException e) {
                throw new IllegalStateException("Could not stop the in-memory PostgreSQL", e);
            }
        }));
        return new RuntimeValue<>(postgres.getPort());
    }

    /**
     * The provider ignores the class loader it is given and returns the one source.
     */
    public RuntimeValue<ConfigSourceProvider> configSources(RuntimeValue<Integer> port) {
        Map<String, String> properties = Map.of(
                "quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:" + port.getValue() + "/postgres",
                "quarkus.datasource.username", "postgres",
                "quarkus.datasource.password", "postgres");
        // ordinal 275: over application.properties (250), under the environment (300) and system properties (400)
        return new RuntimeValue<>(classLoader -> List.of(new PropertiesConfigSource(properties, "InmemoryPostgreSQL", 275)));
    }
}
