/*
 * Stands in for a MilestoneEntity by subclassing it and overriding its name, id, status and
 * process-instance accessors plus equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer. Each override forwards the call, as a reflective Method handle and
 * an argument array, to InterceptorDispatcher.intercept along with this instance's interceptor
 * field. The handles are resolved once in the static initializer and shared by all instances. The
 * interceptor is per instance and only set through $$_hibernate_set_interceptor, so that call must
 * come before forwarded calls can reach a real interceptor.
 */
package org.kie.kogito.index.postgresql.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class MilestoneEntity$HibernateProxy$X6BUWrac extends MilestoneEntity implements HibernateProxy, ProxyConfiguration {

    /**
     * Each override reads this at call time rather than caching it. It stays null until
     * $$_hibernate_set_interceptor runs.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each forwarded method has its own static handle, and each override passes its own handle so
     * the dispatcher can tell which method was called.
     */
    private static final Method getHibernateLazyInitializerMethod;

    private static final Method equalsMethod;

    private static final Method setProcessInstanceMethod;

    private static final Method setIdMethod;

    private static final Method setNameMethod;

    private static final Method cloneMethod;

    private static final Method getIdMethod;

    private static final Method getNameMethod;

    private static final Method getStatusMethod;

    private static final Method toStringMethod;

    private static final Method setStatusMethod;

    private static final Method getProcessInstanceMethod;

    private static final Method writeReplaceMethod;

    private static final Method hashCodeMethod;

    static {
        // Any lookup failure leaves the block through rethrow, which makes class initialization
        // fail with ExceptionInInitializerError. An example is NoSuchMethodException when
        // MilestoneEntity has no public setStatus(String).
        try {
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = MilestoneEntity.class.getMethod("equals", Object.class);
            setProcessInstanceMethod = MilestoneEntity.class.getMethod("setProcessInstance", ProcessInstanceEntity.class);
            setIdMethod = MilestoneEntity.class.getMethod("setId", String.class);
            setNameMethod = MilestoneEntity.class.getMethod("setName", String.class);
            // clone is protected on Object and getMethod only returns public methods, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = MilestoneEntity.class.getMethod("getId");
            getNameMethod = MilestoneEntity.class.getMethod("getName");
            getStatusMethod = MilestoneEntity.class.getMethod("getStatus");
            toStringMethod = Object.class.getMethod("toString");
            setStatusMethod = MilestoneEntity.class.getMethod("setStatus", String.class);
            getProcessInstanceMethod = MilestoneEntity.class.getMethod("getProcessInstance");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hashCodeMethod = MilestoneEntity.class.getMethod("hashCode");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only tells the compiler that this branch
            // ends, so no return value is required.
            throw rethrow(throwable);
        }
    }

    @Override protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public boolean equals(Object obj) {
        try {
            // obj is the array's single element. false is passed as a non-null Boolean value
            // because the result is unboxed to boolean, and a null there would throw
            // NullPointerException.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public int hashCode() {
        try {
            // This follows the same pattern as equals, with 0 as the Integer value that the cast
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
            // Setters discard the dispatcher's return value and pass the new value as the only
            // array element.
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

    @Override public ProcessInstanceEntity getProcessInstance() {
        try {
            return (ProcessInstanceEntity) InterceptorDispatcher.intercept(this, getProcessInstanceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setProcessInstance(ProcessInstanceEntity entity) {
        try {
            InterceptorDispatcher.intercept(this, setProcessInstanceMethod, new Object[] {entity}, null, $$_hibernate_interceptor);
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

    @Override public String getStatus() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void setStatus(String status) {
        try {
            InterceptorDispatcher.intercept(this, setStatusMethod, new Object[] {status}, null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The handle used here was looked up on HibernateProxy rather than on the entity.
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // This is a plain field write with no null check. Passing null makes later calls dispatch
        // with a null interceptor.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable is
        // thrown unchanged. Callers infer T as RuntimeException, so checked exceptions need no
        // throws clause.
        throw (T) throwable;
    }
}
