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
			java.lang.Object shutdownContextValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
			io.quarkus.arc.runtime.ArcRecorder arcRecorder = (io.quarkus.arc.runtime.ArcRecorder) additionalData[0];
			io.quarkus.runtime.ShutdownContext finalShutdownContext = (io.quarkus.runtime.ShutdownContext) shutdownContextValue;
			startupContext.putValue("proxykey138", arcRecorder.getContainer(finalShutdownContext));

			additionalData[2] = new java.util.ArrayList<>(2);
			java.util.List arrayList = ((java.util.List) additionalData[2]);
			java.lang.Object proxyValue36 = startupContext.getValue("proxykey36");
			arrayList.add(proxyValue36);
			java.lang.Object proxyValue136 = startupContext.getValue("proxykey136");
			arrayList.add(proxyValue136);
			additionalData[3] = arrayList;

			io.quarkus.arc.ArcContainer arcContainer = (io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey138");
			java.util.List resourceComponentsLoaded = (java.util.List) additionalData[3];
			startupContext.putValue("proxykey140", arcRecorder.initBeanContainer(arcContainer, resourceComponentsLoaded));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
