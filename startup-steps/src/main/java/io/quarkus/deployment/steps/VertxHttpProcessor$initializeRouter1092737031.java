/*
 * Registers the application's HTTP routes on two routers during startup and publishes the second
 * router to the shared startup context. deploy_0 builds a VertxHttpRecorder from the generated
 * HTTP configs. It adds the /jobs, /tasks and /processes routes, plus two routes whose path
 * functions come from the context, to the router stored under proxykey78. It then asks the
 * recorder for another router, stores it under proxykey150, and puts the health and metrics routes
 * on it. Every value passed between startup tasks goes through the StartupContext keys, so the
 * router stored under proxykey78 must already be in the context when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		// Sized 44 because the highest slots written are 42 and 43, which hold the two config
		// objects.
		deploy_0(context, new Object[44]);
	}

	public void deploy_0(StartupContext context, Object[] state) {
{
        state[42] = Config.HttpBuildTimeConfig;
        state[43] = Config.HttpConfiguration;
        // The build-time config is passed as is, while the runtime HttpConfiguration is wrapped in
        // a RuntimeValue.
        VertxHttpRecorder recorder = new VertxHttpRecorder((HttpBuildTimeConfig) state[42], new RuntimeValue<>((HttpConfiguration) state[43]));
        state[0] = recorder;

        {
            // Each block builds a BasicRoute, sets its path, and keeps the same object in the next
            // slot so it can be cast to Function for addRoute.
            state[2] = new BasicRoute();
            ((BasicRoute)state[2]).setPath("/jobs");
            state[3] = (BasicRoute)state[2];
            // NORMAL is the handler type here, unlike the BLOCKING type used for the health and
            // metrics routes below.
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[3], (Handler) context.getValue("proxykey76"), HandlerType.valueOf("NORMAL"));

        }

        {
            state[4] = new BasicRoute();
            ((BasicRoute)state[4]).setPath("/jobs");
            state[5] = (BasicRoute)state[4];
            // The same path is added a second time with the handler from proxykey83, so /jobs,
            // /tasks and /processes each end up with two routes on the proxykey78 router, one for
            // each of the two handlers.
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[5], (Handler) context.getValue("proxykey83"), HandlerType.valueOf("NORMAL"));

        }

        {
            state[6] = new BasicRoute();
            ((BasicRoute)state[6]).setPath("/tasks");
            state[7] = (BasicRoute)state[6];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[7], (Handler) context.getValue("proxykey76"), HandlerType.valueOf("NORMAL"));

        }

        {
            state[8] = new BasicRoute();
            ((BasicRoute)state[8]).setPath("/tasks");
            state[9] = (BasicRoute)state[8];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[9], (Handler) context.getValue("proxykey83"), HandlerType.valueOf("NORMAL"));

        }

        {
            state[10] = new BasicRoute();
            ((BasicRoute)state[10]).setPath("/processes");
            state[11] = (BasicRoute)state[10];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[11], (Handler) context.getValue("proxykey76"), HandlerType.valueOf("NORMAL"));

        }

        {
            state[12] = new BasicRoute();
            ((BasicRoute)state[12]).setPath("/processes");
            state[13] = (BasicRoute)state[12];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) state[13], (Handler) context.getValue("proxykey83"), HandlerType.valueOf("NORMAL"));

        }

        // Builds a separate router from the same proxykey53 supplier and stores it under
        // proxykey150. The health and metrics blocks below read that key back from the context, so
        // this put has to come before them.
        context.putValue("proxykey150", recorder.initializeRouter((Supplier) context.getValue("proxykey53")));
        {
            state[14] = new BasicRoute();
            ((BasicRoute)state[14]).setPath("/health");
            state[15] = (BasicRoute)state[14];
            // Each health path gets its own new handler instance, and all of them are added as
            // BLOCKING routes on the proxykey150 router.
            state[16] = new SmallRyeHealthHandler();
            state[17] = (SmallRyeHealthHandler)state[16];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[15], (Handler) state[17], HandlerType.valueOf("BLOCKING"));

        }

        {
            state[18] = new BasicRoute();
            ((BasicRoute)state[18]).setPath("/health/live");
            state[19] = (BasicRoute)state[18];
            state[20] = new SmallRyeLivenessHandler();
            state[21] = (SmallRyeLivenessHandler)state[20];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[19], (Handler) state[21], HandlerType.valueOf("BLOCKING"));

        }

        {
            state[22] = new BasicRoute();
            ((BasicRoute)state[22]).setPath("/health/ready");
            state[23] = (BasicRoute)state[22];
            state[24] = new SmallRyeReadinessHandler();
            state[25] = (SmallRyeReadinessHandler)state[24];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[23], (Handler) state[25], HandlerType.valueOf("BLOCKING"));

        }

        {
            state[26] = new BasicRoute();
            ((BasicRoute)state[26]).setPath("/health/group");
            state[27] = (BasicRoute)state[26];
            state[28] = new SmallRyeHealthGroupHandler();
            state[29] = (SmallRyeHealthGroupHandler)state[28];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[27], (Handler) state[29], HandlerType.valueOf("BLOCKING"));
        }

        {
            state[30] = new BasicRoute();
            ((BasicRoute)state[30]).setPath("/health/well");
            state[31] = (BasicRoute)state[30];
            state[32] = new SmallRyeWellnessHandler();
            state[33] = (SmallRyeWellnessHandler)state[32];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[31], (Handler) state[33], HandlerType.valueOf("BLOCKING"));

        }

        {
            state[34] = new BasicRoute();
            ((BasicRoute)state[34]).setPath("/health/started");
            state[35] = (BasicRoute)state[34];
            state[36] = new SmallRyeStartupHandler();
            state[37] = (SmallRyeStartupHandler)state[36];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[35], (Handler) state[37], HandlerType.valueOf("BLOCKING"));

        }


        {
            // Neither the route function nor the handler is built here: both are read from context
            // keys and attached to the proxykey78 router, so their paths are set wherever those
            // values were stored.
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) context.getValue("proxykey131"), (Handler) context.getValue("proxykey129"), HandlerType.valueOf("BLOCKING"));

        }


        {
            recorder.addRoute((RuntimeValue) context.getValue("proxykey78"), (Function) context.getValue("proxykey133"), (Handler) context.getValue("proxykey132"), HandlerType.valueOf("BLOCKING"));

        }

        {
            // The wildcard path and the bare /metrics path are added as two separate routes with
            // different handlers, proxykey146 and proxykey147, both on the proxykey150 router.
            state[38] = new BasicRoute();
            ((BasicRoute)state[38]).setPath("/metrics/*");
            state[39] = (BasicRoute)state[38];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[39], (Handler) context.getValue("proxykey146"), HandlerType.valueOf("BLOCKING"));

        }

        {
            state[40] = new BasicRoute();
            ((BasicRoute)state[40]).setPath("/metrics");
            state[41] = (BasicRoute)state[40];
            recorder.addRoute((RuntimeValue) context.getValue("proxykey150"), (Function) state[41], (Handler) context.getValue("proxykey147"), HandlerType.valueOf("BLOCKING"));

        }

    }

	}

}
