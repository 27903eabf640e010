/*
 * Configures and starts Vert.x at startup. deploy_0 builds a VertxRecorder and calls
 * configureVertx with a supplier from the context, two new empty maps, NORMAL launch mode and the
 * shutdown context. It then calls forceStart with the same supplier and stores the result in the
 * context under proxykey110.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] state) {
{
        VertxRecorder recorder = new VertxRecorder();
        state[0] = recorder;

        // Both maps are empty when passed. Slots 2 and 3 share one map, and slots 4 and 5 share
        // the other.
        state[2] = new HashMap<>();
        state[3] = (HashMap)state[2];

        state[4] = new HashMap<>();
        state[5] = (HashMap)state[4];

		recorder.configureVertx(
                (Supplier) context.getValue("proxykey53"), 
                (Map) state[3], 
LaunchMode.valueOf("NORMAL"), 
(ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), 
                (Map) state[5]
        );

        // forceStart is called only after configureVertx returns, and it receives the same
        // supplier.
        context.putValue("proxykey110", recorder.forceStart((Supplier) context.getValue("proxykey53")));
    }

	}

}
