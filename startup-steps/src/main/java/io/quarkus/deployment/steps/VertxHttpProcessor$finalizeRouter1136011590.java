/*
 * Builds the HTTP router's final setup at startup. deploy names the current step and runs deploy_0
 * with a fifteen-slot state array. deploy_0 builds a VertxHttpRecorder from the HTTP build-time
 * and runtime configuration, stores a graceful shutdown handler in the shared StartupContext and
 * mounts the framework router under "/q/". It then builds three prioritized filters and passes
 * them, with other values, to finalizeRouter. Every handler, router, supplier and executor it uses
 * is read from the context by key, so it relies on values that other steps have already put there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context, new Object[15]);
	}

	public void deploy_0(StartupContext context, Object[] state) {
{
        state[13] = Config.HttpBuildTimeConfig;
        state[14] = Config.HttpConfiguration;
        VertxHttpRecorder recorder = new VertxHttpRecorder((HttpBuildTimeConfig) state[13], new RuntimeValue<>((HttpConfiguration) state[14]));
        state[0] = recorder;
        // Stored before finalizeRouter runs because finalizeRouter reads this same key back as its
        // GracefulShutdownFilter argument.
        context.putValue("proxykey153", recorder.createGracefulShutdownHandler());
        // finalizeRouter also reads the router under proxykey78, so both calls receive the value
        // held under one key.
        recorder.mountFrameworkRouter((RuntimeValue) context.getValue("proxykey78"), (RuntimeValue) context.getValue("proxykey150"), "/q/");
        // Filters handed to the router when it is finalized
        {
            // Initial capacity 3 matches the three filters added below, and slots 8 and 9 both
            // refer to this one list.
            List filters = new ArrayList<>(3);
            state[8] = filters;
            // Each filter wraps a handler from the context with its own priority. The list keeps
            // insertion order 200, 100, 300, not priority order.
            state[2] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) state[2]).setHandler((Handler) context.getValue("proxykey28"));
            ((Filters.SimpleFilter) state[2]).setPriority(200);
            state[3] = (Filters.SimpleFilter) state[2];
            state[4] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) state[4]).setHandler((Handler) context.getValue("proxykey33"));
            ((Filters.SimpleFilter) state[4]).setPriority(100);
            state[5] = (Filters.SimpleFilter) state[4];
            state[6] = new Filters.SimpleFilter();
            ((Filters.SimpleFilter) state[6]).setHandler((Handler) context.getValue("proxykey43"));
            ((Filters.SimpleFilter) state[6]).setPriority(300);
            state[7] = (Filters.SimpleFilter) state[6];
            filters.add(state[3]);
            filters.add(state[5]);
            filters.add(state[7]);
            state[9] = filters;

        }
        state[10] = Config.LiveReloadConfig;
        // An empty Optional is passed, so no value is supplied for this argument.
        state[11] = Optional.empty();
        state[12] = Config.ShutdownConfig;
        // Besides the filters, this passes root path "/", NORMAL launch mode, false and null for
        // two further options, the shutdown filter stored above and an executor from the context.
        recorder.finalizeRouter((BeanContainer) context.getValue("proxykey140"),
                (Consumer) context.getValue("proxykey144"), (List) state[9],
                (Supplier) context.getValue("proxykey53"),
                (LiveReloadConfig) state[10],
                (Optional) state[11],
                (RuntimeValue) context.getValue("proxykey78"),
                (RuntimeValue) context.getValue("proxykey81"),
                "/",
                LaunchMode.valueOf("NORMAL"),
false, null, (GracefulShutdownFilter) context.getValue("proxykey153"),
(ShutdownConfig) state[12],
(Executor) context.getValue("proxykey49"));
    }

	}

}
