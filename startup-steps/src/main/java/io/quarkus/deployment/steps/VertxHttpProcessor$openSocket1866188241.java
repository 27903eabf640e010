/*
 * Starts the HTTP server at startup. deploy names the step and runs deploy_0, which builds a
 * VertxHttpRecorder from the HTTP build-time and runtime configuration. deploy_0 then calls
 * startServer with suppliers and the shutdown context taken from the StartupContext, NORMAL launch
 * mode, fixed boolean flags and a one-item list holding "graphql-ws". Any throwable from these
 * calls is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] state) {
{
        try {
            state[4] = Config.HttpBuildTimeConfig;
            state[5] = Config.HttpConfiguration;
            VertxHttpRecorder recorder = new VertxHttpRecorder((HttpBuildTimeConfig) state[4], new RuntimeValue<>((HttpConfiguration) state[5]));
            state[0] = recorder;
            // Capacity 1 fits the single entry, and slots 2 and 3 hold the same list.
            state[2] = new ArrayList<>(1);
            ((ArrayList)state[2]).add( "graphql-ws");
            state[3] = (ArrayList)state[2];
            recorder.startServer(
                      (Supplier) context.getValue("proxykey53"), 
(ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"),
false, 
                             true, 
                             (Supplier) context.getValue("proxykey39"), (List) state[3], 
false
);
        } catch (Throwable e) {
            // rethrow always throws, so this throw is never reached. It only lets Java's flow
            // analysis see the catch block end in a throw.
            throw rethrow(e);
        }
    }

	}

	// Rethrows any throwable, checked ones included, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so the original throwable passes
		// through. Checked exceptions thus leave deploy_0 without a throws clause.
		throw (T) thrown;
	}

}
