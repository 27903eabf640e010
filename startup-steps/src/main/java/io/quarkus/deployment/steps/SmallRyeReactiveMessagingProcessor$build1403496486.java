/*
 * Builds the reactive messaging context at startup. Three mediator configurations, three matching
 * worker configurations and two empty lists are passed to
 * SmallRyeReactiveMessagingRecorder.createContext, and the result is stored under proxykey119 for
 * later tasks. Each mediator describes one blocking subscriber method fed by one incoming channel:
 * jobs, process instance events and user task instance events. Classes are loaded by name through
 * the thread's context class loader, so a class that cannot be found fails the whole step. Any
 * throwable, checked or not, is caught and rethrown unchanged through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.quarkus.smallrye.reactivemessaging.runtime.WorkerConfiguration;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");

        // The array has length 25, covering slots 0 to 24. Each configuration and each list is
        // written to one slot and then copied by reference into the next slot.
        Object[] bytecodeValues = new Object[25];
        deploy_0(context, bytecodeValues);
    }

    public void deploy_0(StartupContext context, Object[] bytecodeValues) {
        // Class.forName throws the checked ClassNotFoundException while deploy_0 declares no
        // exceptions, so the whole body sits inside this try and every failure leaves through
        // rethrow.
        try {
            bytecodeValues[0] = new SmallRyeReactiveMessagingRecorder();
            // With true as the second argument, the class is loaded and initialized through the
            // current thread's context class loader. The one-element array becomes the mediator
            // method's parameter type list.
            bytecodeValues[2] = new Class[] { Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true,
                    Thread.currentThread().getContextClassLoader()) };
            // The first mediator subscribes to kogito-jobs-events, takes the payload as
            // KogitoJobCloudEvent, produces nothing, returns void and calls onJobEvent through the
            // named invoker class. It runs blocking and in order, and messages are acknowledged
            // after processing. Shape, Production, Consumption and Strategy are looked up by enum
            // constant name, so a misspelled name throws IllegalArgumentException at startup.
            bytecodeValues[3] = new QuarkusMediatorConfiguration();
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).getIncoming()
                    .add("kogito-jobs-events");
            ((QuarkusMediatorConfiguration) bytecodeValues[3])
                    .setParameterTypes((Class[]) bytecodeValues[2]);
            ((QuarkusMediatorConfiguration) bytecodeValues[3])
                    .setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setProduction(MediatorConfiguration.Production
                    .valueOf("NONE"));
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setIngestedPayloadType(
                    Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true,
                            Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[3])
                    .setMethodName("onJobEvent");
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setConsumption(
                    MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setBlocking(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setInvokerClass(
                    (Class) Class.forName(
                            "org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_7fdb9f27341e71ab520278bdd3ff5f97c8312f90",
                            true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[3])
                    .setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[3])
                    .setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration) bytecodeValues[3]).setAcknowledgment(
                    Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // This keeps the finished first mediator, and the same object becomes the first entry
            // of the list below.
            bytecodeValues[4] = (QuarkusMediatorConfiguration) bytecodeValues[3];
            // The second mediator has the same settings as the first except for the channel
            // kogito-processinstances-events, the payload type KogitoProcessCloudEvent, the method
            // onProcessInstanceEvent and its invoker class. Its payload class is looked up twice,
            // once for the parameter types and once for the ingested payload type; with the same
            // loader both lookups give the same Class.
            bytecodeValues[5] = new Class[] { Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent",
                    true, Thread.currentThread().getContextClassLoader()) };
            bytecodeValues[6] = new QuarkusMediatorConfiguration();
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).getIncoming()
                    .add("kogito-processinstances-events");
            ((QuarkusMediatorConfiguration) bytecodeValues[6])
                    .setParameterTypes((Class[]) bytecodeValues[5]);
            ((QuarkusMediatorConfiguration) bytecodeValues[6])
                    .setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setProduction(MediatorConfiguration.Production
                    .valueOf("NONE"));
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setIngestedPayloadType(
                    Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent",
                            true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[6])
                    .setMethodName("onProcessInstanceEvent");
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setConsumption(
                    MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setBlocking(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setInvokerClass(
                    (Class) Class.forName(
                            "org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_009cb547597451771cd488aad713b8c364c0c722",
                            true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[6])
                    .setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[6])
                    .setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration) bytecodeValues[6]).setAcknowledgment(
                    Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // This keeps the finished second mediator, which becomes the second list entry.
            bytecodeValues[7] = (QuarkusMediatorConfiguration) bytecodeValues[6];
            // The third mediator is for kogito-usertaskinstances-events with
            // KogitoUserTaskCloudEvent and onUserTaskInstanceEvent. Its bean id string is the same
            // as for the other two mediators.
            bytecodeValues[8] = new Class[] { Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent",
                    true, Thread.currentThread().getContextClassLoader()) };
            bytecodeValues[9] = new QuarkusMediatorConfiguration();
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).getIncoming()
                    .add("kogito-usertaskinstances-events");
            ((QuarkusMediatorConfiguration) bytecodeValues[9])
                    .setParameterTypes((Class[]) bytecodeValues[8]);
            ((QuarkusMediatorConfiguration) bytecodeValues[9])
                    .setShape(Shape.valueOf("SUBSCRIBER"));
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setProduction(MediatorConfiguration.Production
                    .valueOf("NONE"));
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setIngestedPayloadType(
                    Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent",
                            true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[9])
                    .setMethodName("onUserTaskInstanceEvent");
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setConsumption(
                    MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setBlocking(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setInvokerClass(
                    (Class) Class.forName(
                            "org.kie.kogito.index.messaging.BlockingMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_5f906f7f7e92269d60b973768ee1ee0078b8a029",
                            true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) bytecodeValues[9])
                    .setBlockingExecutionOrdered(true);
            ((QuarkusMediatorConfiguration) bytecodeValues[9])
                    .setBeanId("56ae47d39f6d2fc0725206e7a8764239c522aa42");
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setReturnType(void.class);
            ((QuarkusMediatorConfiguration) bytecodeValues[9]).setAcknowledgment(
                    Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // This keeps the finished third mediator, which becomes the last list entry.
            bytecodeValues[10] = (QuarkusMediatorConfiguration) bytecodeValues[9];
            // The initial capacity of 3 matches the three mediators added next. The list order is
            // jobs, then process instances, then user tasks.
            bytecodeValues[11] = new ArrayList<QuarkusMediatorConfiguration>(3);
            ((List<QuarkusMediatorConfiguration>) bytecodeValues[11])
                    .add((QuarkusMediatorConfiguration) bytecodeValues[4]);
            ((List<QuarkusMediatorConfiguration>) bytecodeValues[11])
                    .add((QuarkusMediatorConfiguration) bytecodeValues[7]);
            ((List<QuarkusMediatorConfiguration>) bytecodeValues[11])
                    .add((QuarkusMediatorConfiguration) bytecodeValues[10]);
            bytecodeValues[12] = (List<QuarkusMediatorConfiguration>) bytecodeValues[11];
            // One worker configuration is made per mediator method, each naming the same consumer
            // class and given the literal pool name "<no-value>".
            bytecodeValues[13] = new WorkerConfiguration();
            ((WorkerConfiguration) bytecodeValues[13]).setMethodName("onJobEvent");
            ((WorkerConfiguration) bytecodeValues[13])
                    .setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
            ((WorkerConfiguration) bytecodeValues[13]).setPoolName("<no-value>");
            // The method names of the three workers match those set on the three mediators above:
            // onJobEvent, onProcessInstanceEvent and onUserTaskInstanceEvent.
            bytecodeValues[14] = (WorkerConfiguration) bytecodeValues[13];
            bytecodeValues[15] = new WorkerConfiguration();
            ((WorkerConfiguration) bytecodeValues[15]).setMethodName("onProcessInstanceEvent");
            ((WorkerConfiguration) bytecodeValues[15])
                    .setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
            ((WorkerConfiguration) bytecodeValues[15]).setPoolName("<no-value>");
            bytecodeValues[16] = (WorkerConfiguration) bytecodeValues[15];
            bytecodeValues[17] = new WorkerConfiguration();
            ((WorkerConfiguration) bytecodeValues[17]).setMethodName("onUserTaskInstanceEvent");
            ((WorkerConfiguration) bytecodeValues[17])
                    .setClassName("org.kie.kogito.index.messaging.BlockingMessagingEventConsumer");
            ((WorkerConfiguration) bytecodeValues[17]).setPoolName("<no-value>");
            bytecodeValues[18] = (WorkerConfiguration) bytecodeValues[17];
            // The workers are listed in the same order as the mediators, again with capacity 3 for
            // exactly three entries.
            bytecodeValues[19] = new ArrayList<WorkerConfiguration>(3);
            ((List<WorkerConfiguration>) bytecodeValues[19])
                    .add((WorkerConfiguration) bytecodeValues[14]);
            ((List<WorkerConfiguration>) bytecodeValues[19])
                    .add((WorkerConfiguration) bytecodeValues[16]);
            ((List<WorkerConfiguration>) bytecodeValues[19])
                    .add((WorkerConfiguration) bytecodeValues[18]);
            bytecodeValues[20] = (List<WorkerConfiguration>) bytecodeValues[19];
            // The third and fourth arguments to createContext are these two empty lists, so the
            // recorder gets no elements through them.
            bytecodeValues[21] = new ArrayList<>();
            bytecodeValues[22] = (List) bytecodeValues[21];
            bytecodeValues[23] = new ArrayList<>();
            bytecodeValues[24] = (List) bytecodeValues[23];
            // This runs only after all four lists are complete. Its result, stored under
            // proxykey119, is the only value this step puts into the context.
            context.putValue("proxykey119",
                    ((SmallRyeReactiveMessagingRecorder) bytecodeValues[0]).createContext(
                            (List<QuarkusMediatorConfiguration>) bytecodeValues[12],
                            (List<WorkerConfiguration>) bytecodeValues[20],
                            (List) bytecodeValues[22],
                            (List) bytecodeValues[24]));
        } catch (Throwable undeclared) {
            // rethrow never returns normally. Writing throw in front of the call lets the compiler
            // see that the catch block ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts throwing a
        // checked exception here. The cast is erased at run time, so the original throwable
        // propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
