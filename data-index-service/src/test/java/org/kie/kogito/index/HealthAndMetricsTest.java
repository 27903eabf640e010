/*
 * Checks that the health endpoint reports UP, including the database connection check, and that
 * the metrics endpoint answers with base metrics.
 */
package org.kie.kogito.index;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;

@QuarkusTest
class HealthAndMetricsTest {

    @Test
    void healthIsUpWithTheInMemoryDatabase() {
        given().get("/q/health").then()
                .statusCode(200)
                .body("status", is("UP"))
                .body("checks.findAll { it.name == 'Database connections health check' }.status", hasItem("UP"));
    }

    @Test
    void metricsAnswer() {
        given().get("/q/metrics").then()
                .statusCode(200)
                .body(containsString("base_"));
    }
}
