/*
 * Starts the service under a test profile that turns OIDC on with a fixed public key and puts
 * /graphql, /processes, /tasks and /jobs behind the authenticated policy. It then checks that
 * these paths refuse missing or invalid bearer tokens, accept a properly signed one, and that
 * paths outside the list stay open.
 */
package org.kie.kogito.index;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;
import io.smallrye.jwt.build.Jwt;
import io.smallrye.jwt.util.KeyUtils;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.notNullValue;

/**
 * OIDC turned on by configuration alone: a public key, and the service's routes behind the authenticated policy.
 */
@QuarkusTest
@TestProfile(OidcTest.OidcEnabled.class)
class OidcTest {

    public static class OidcEnabled implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            // The overrides belong to this profile alone, so Quarkus starts a separate application
            // for this class and other tests run without authentication.
            return Map.of(
                    "quarkus.oidc.tenant-enabled", "true",
                    "quarkus.oidc.public-key", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtl2GFQYpZ2OnH5x5mT6f9QQKJpx3JSNYjDUWXbiwYbRc/PXAOGupu3cJbuW350qxyhhtqXjT550djj6WLIxTyCZ/xAD4SsJ/7RLfsi8uvSPiTtAb+l++4VbBjbKh5HrfoQ+tw9qE1l6mDLjFWczdAwRxW2oAexJV8sZ7XYRWsOwKSpbmAUE73sLGMDZg/uxcutbQ32ZKCiRNGBLT5iXhSolBjK9N1EiYwu4+ZzWx/ikLbHIV/OacSdIU+KXrHm2Xsl41+N/kH/Q46+k61+VGx4AVT94nUl9IGvDqfiM7D4+DJSdfJDszlyYc+5gHgW6VT9Dna48wm1N4RBt8p5i1ywIDAQAB",
                    "quarkus.http.auth.permission.index.paths", "/graphql,/processes,/tasks,/jobs",
                    "quarkus.http.auth.permission.index.policy", "authenticated");
        }
    }

    @Test
    void bearerTokenIsRequiredOnTheServiceRoutesOnly() throws Exception {
        String query = "{\"query\":\"{ Jobs { id } }\"}";
        // Without a token the protected paths answer 401 before the request reaches the service.
        given().contentType(ContentType.JSON).body(query).post("/graphql").then().statusCode(401);
        given().contentType(ContentType.JSON).body(TestEvents.jobEvent("job-1", "process-1", "SCHEDULED").encode())
                .post("/processes").then().statusCode(401);
        // A bearer value that is not a valid JWT is refused just as a missing one is.
        given().auth().oauth2("not-a-token").contentType(ContentType.JSON).body(query).post("/graphql").then().statusCode(401);

        // Signed with the private key from the test resources, which must pair with the configured
        // public key for verification to pass.
        String token = Jwt.upn("alice").issuer("data-index-test").sign(KeyUtils.readPrivateKey("/oidc/private-key.pem"));
        given().auth().oauth2(token).contentType(ContentType.JSON).body(query).post("/graphql").then()
                .statusCode(200).body("data.Jobs", notNullValue());
        // /q/health lies outside the protected paths, so it answers without a token.
        given().get("/q/health").then().statusCode(200);
    }
}
