/*
 * Creates the first HTTP router during startup and publishes it, together with a Mutiny router
 * built from it, to the shared StartupContext. The initializeRouter task later reads the
 * proxykey78 router to add its first routes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		// Four slots are enough because the highest slot written is 3.
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] state) {
{
        state[2] = Config.HttpBuildTimeConfig;
        state[3] = Config.HttpConfiguration;
        VertxHttpRecorder recorder = new VertxHttpRecorder((HttpBuildTimeConfig) state[2], new RuntimeValue<>((HttpConfiguration) state[3]));
        state[0] = recorder;
        context.putValue("proxykey78", recorder.initializeRouter((Supplier) context.getValue("proxykey53")));
        // Reads the router back from the context rather than reusing a local variable, so the put
        // on the line above must come first.
        context.putValue("proxykey81", recorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey78")));
    }

	}

}
