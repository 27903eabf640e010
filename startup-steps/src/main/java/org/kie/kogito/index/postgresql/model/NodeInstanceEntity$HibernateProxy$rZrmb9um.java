/*
 * Stands in for a NodeInstanceEntity by subclassing it and overriding its name, id, type, node id,
 * definition id, enter and exit time and process-instance accessors, along with equals, hashCode,
 * toString, clone, writeReplace and getHibernateLazyInitializer. Each override builds an argument
 * array and hands it, the matching static Method handle and this instance's interceptor to
 * InterceptorDispatcher.intercept, then casts the result to its own return type. The overrides
 * never touch the inherited entity state themselves, so what each call returns or changes is
 * decided by the dispatcher and interceptor. The interceptor field starts null and is only filled
 * by $$_hibernate_set_interceptor. Checked exceptions from lookup or dispatch escape undeclared
 * through rethrow.
 */
package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class NodeInstanceEntity$HibernateProxy$rZrmb9um extends NodeInstanceEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * This holds the per-instance target for all forwarded calls. Every override reads it on each
     * call, so replacing it through $$_hibernate_set_interceptor affects all later calls on this
     * instance.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each static Method handle is shared by all instances of this class and assigned exactly once
     * in the static block below.
     */
    private static final Method getProcessInstanceMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method setTypeMethod;

    private static final Method setProcessInstanceMethod;

    private static final Method setIdMethod;

    private static final Method getNameMethod;

    private static final Method cloneMethod;

    private static final Method getEnterMethod;

    private static final Method getExitMethod;

    private static final Method hashCodeMethod;

    private static final Method setDefinitionIdMethod;

    private static final Method setEnterMethod;

    private static final Method toStringMethod;

    private static final Method getDefinitionIdMethod;

    private static final Method equalsMethod;

    private static final Method setNameMethod;

    private static final Method writeReplaceMethod;

    private static final Method getTypeMethod;

    private static final Method setNodeIdMethod;

    private static final Method getIdMethod;

    private static final Method setExitMethod;

    private static final Method getNodeIdMethod;

    static {
        // Every lookup must succeed before the class can be used. A single NoSuchMethodException
        // propagates through rethrow and fails class initialization for the whole type.
        try {
            getProcessInstanceMethod = NodeInstanceEntity.class.getMethod("getProcessInstance");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setTypeMethod = NodeInstanceEntity.class.getMethod("setType", String.class);
            setProcessInstanceMethod = NodeInstanceEntity.class.getMethod("setProcessInstance", ProcessInstanceEntity.class);
            setIdMethod = NodeInstanceEntity.class.getMethod("setId", String.class);
            getNameMethod = NodeInstanceEntity.class.getMethod("getName");
            // getMethod only sees public methods, and Object.clone is protected, so
            // getDeclaredMethod on Object is used instead.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getEnterMethod = NodeInstanceEntity.class.getMethod("getEnter");
            getExitMethod = NodeInstanceEntity.class.getMethod("getExit");
            hashCodeMethod = NodeInstanceEntity.class.getMethod("hashCode");
            setDefinitionIdMethod = NodeInstanceEntity.class.getMethod("setDefinitionId", String.class);
            // getMethod matches parameter types exactly. This lookup only succeeds while setEnter
            // is public and takes ZonedDateTime; the setExit lookup has the same requirement.
            setEnterMethod = NodeInstanceEntity.class.getMethod("setEnter", ZonedDateTime.class);
            // This handle is Object's toString, not one on NodeInstanceEntity, so it is the same
            // handle whether or not the entity overrides toString.
            toStringMethod = Object.class.getMethod("toString");
            getDefinitionIdMethod = NodeInstanceEntity.class.getMethod("getDefinitionId");
            equalsMethod = NodeInstanceEntity.class.getMethod("equals", Object.class);
            setNameMethod = NodeInstanceEntity.class.getMethod("setName", String.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getTypeMethod = NodeInstanceEntity.class.getMethod("getType");
            setNodeIdMethod = NodeInstanceEntity.class.getMethod("setNodeId", String.class);
            getIdMethod = NodeInstanceEntity.class.getMethod("getId");
            setExitMethod = NodeInstanceEntity.class.getMethod("setExit", ZonedDateTime.class);
            getNodeIdMethod = NodeInstanceEntity.class.getMethod("getNodeId");
        } catch (Throwable throwable) {
            // An exception thrown inside the static block surfaces to the first code that touches
            // this class as ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }

    @Override public String toString() {
        try {
            // The returned value is cast to String. A non-String result from the dispatcher would
            // throw ClassCastException here.
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override protected Object clone() throws CloneNotSupportedException {
        try {
            // No CloneNotSupportedException is created here. Whatever the dispatcher throws,
            // checked or not, passes through rethrow unchanged.
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public boolean equals(Object obj) {
        try {
            // false is passed as a non-null Boolean because the result is unboxed to boolean. A
            // null result would throw NullPointerException at the unboxing.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public int hashCode() {
        try {
            // 0 plays the same role for hashCode: it is a non-null Integer, and the Integer cast
            // then unboxes to int.
            return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String getName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setName(String name) {
        try {
            // Setters ignore the dispatcher's return value. The new name goes in as the only array
            // element, so new Object[] {name} carries exactly one argument.
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[] {name}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String getId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String getType() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String getNodeId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getNodeIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setNodeId(String nodeId) {
        try {
            InterceptorDispatcher.intercept(this, setNodeIdMethod, new Object[] {nodeId}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String getDefinitionId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDefinitionIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setDefinitionId(String definitionId) {
        try {
            InterceptorDispatcher.intercept(this, setDefinitionIdMethod, new Object[] {definitionId}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public ZonedDateTime getEnter() {
        try {
            // The enter time is returned exactly as the dispatcher yields it, cast to
            // ZonedDateTime, with no conversion or defaulting when the value is null.
            return (ZonedDateTime) InterceptorDispatcher.intercept(this, getEnterMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setEnter(ZonedDateTime time) {
        try {
            // The ZonedDateTime reaches the dispatcher inside the array unchanged. Whether it is
            // stored is up to the interceptor, since no inherited field is written here.
            InterceptorDispatcher.intercept(this, setEnterMethod, new Object[] {time}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public ZonedDateTime getExit() {
        try {
            return (ZonedDateTime) InterceptorDispatcher.intercept(this, getExitMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setExit(ZonedDateTime time) {
        try {
            InterceptorDispatcher.intercept(this, setExitMethod, new Object[] {time}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public ProcessInstanceEntity getProcessInstance() {
        try {
            // This proxy does no loading of its own for the related process instance. It only
            // casts whatever the dispatcher returns.
            return (ProcessInstanceEntity) InterceptorDispatcher.intercept(this, getProcessInstanceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setProcessInstance(ProcessInstanceEntity entity) {
        try {
            // The entity goes in as the single array element, the same shape as the String setters
            // above.
            InterceptorDispatcher.intercept(this, setProcessInstanceMethod, new Object[] {entity}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setType(String type) {
        try {
            InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] {type}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setId(String id) {
        try {
            InterceptorDispatcher.intercept(this, setIdMethod, new Object[] {id}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public Object writeReplace() {
        try {
            // writeReplace is declared by HibernateProxy. What replaces this object during
            // serialization comes entirely from the dispatcher.
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public LazyInitializer getHibernateLazyInitializer() {
        try {
            // This uses the handle resolved on HibernateProxy rather than on NodeInstanceEntity,
            // so the dispatcher sees the interface method.
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // This is a plain assignment with no null check or synchronization. Setting null sends
        // later calls through the dispatcher with a null interceptor.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure turns the cast to T into no run-time check, so the caught throwable leaves
        // exactly as it was. Call sites infer T as RuntimeException, which keeps checked
        // exceptions off every throws clause.
        throw (T) throwable;
    }
}
