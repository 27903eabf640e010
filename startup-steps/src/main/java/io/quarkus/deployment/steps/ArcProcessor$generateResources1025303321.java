/*
 * Creates the ArC container, passing it the ShutdownContext held in the startup context, then
 * initializes a bean container from it with two listeners that earlier steps stored under
 * "proxykey36" and "proxykey136", and publishes the result under "proxykey140". Any Throwable goes
 * through rethrow, so checked exceptions leave deploy unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources1025303321 implements StartupTask {
	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
		deploy_0(startupContext, new Object[4]);
	}

	public void deploy_0(StartupContext startupContext, Object[] additionalData) {
		try {
			additionalData[0] = new io.quarkus.arc.runtime.ArcRecorder();
			io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) additionalData[0];
			startupContext.putValue("proxykey138", arcRecorder.getContainer((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));

			additionalData[2] = new java.util.ArrayList<>(2);
			java.util.List beanContainerListeners = (java.util.List) additionalData[2];
			beanContainerListeners.add(startupContext.getValue("proxykey36"));
			beanContainerListeners.add(startupContext.getValue("proxykey136"));
			additionalData[3] = beanContainerListeners;

			// The container is read back through the key just written at proxykey138, so that put
			// must come first.
			io.quarkus.arc.ArcContainer arcContainer = (io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey138");
			startupContext.putValue("proxykey140", arcRecorder.initBeanContainer(arcContainer, (java.util.List) additionalData[3]));
		} catch (Throwable undeclared) {
			// rethrow itself throws; this throw only lets the catch block end abruptly.
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable keeps its real type.
		throw (T) thrown;
	}
}
