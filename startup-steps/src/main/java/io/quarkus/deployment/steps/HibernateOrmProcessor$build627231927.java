/*
 * Builds the JPA configuration at startup and publishes it as a supplier under "proxykey88" in the
 * startup context, where later tasks can read it. The configuration holds two things: one set of
 * persistence unit names, and a map from each entity class name to the set of units that entity
 * belongs to. deploy records the step name and allocates a 32-slot scratch array, and deploy_0
 * fills that array. Slots are addressed only by fixed index, so each index must keep a single
 * meaning. All twelve entities, including the two Panache base types, map to their own set holding
 * just "<default>".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The array length has to cover the highest slot written in deploy_0, which is 31; any
        // index of 32 or more would throw ArrayIndexOutOfBoundsException.
        Object[] locals = new Object[32];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals)
    {
        locals[0] = new HibernateOrmRecorder();
        locals[30] = new JPAConfigSupport();
        // The unit-name set holds a single entry, "<default>", so every entity mapping below
        // refers to that one unit.
        locals[2] = new HashSet();
        ((HashSet)locals[2]).add("<default>");
        locals[3] = (HashSet)locals[2];
        locals[28] = new HashMap();
        // Each entity gets its own HashSet instead of a shared one, so changing one entity's units
        // later cannot affect another's. Slots 4 to 27 come in pairs: a new set, then an alias to
        // that same set.
        locals[4] = new HashSet();
        ((HashSet)locals[4]).add("<default>");
        locals[5] = (HashSet)locals[4];
        locals[6] = new HashSet();
        ((HashSet)locals[6]).add("<default>");
        locals[7] = (HashSet)locals[6];
        locals[8] = new HashSet();
        ((HashSet)locals[8]).add("<default>");
        locals[9] = (HashSet)locals[8];
        locals[10] = new HashSet();
        ((HashSet)locals[10]).add("<default>");
        locals[11] = (HashSet)locals[10];
        locals[12] = new HashSet();
        ((HashSet)locals[12]).add("<default>");
        locals[13] = (HashSet)locals[12];
        locals[14] = new HashSet();
        ((HashSet)locals[14]).add("<default>");
        locals[15] = (HashSet)locals[14];
        locals[16] = new HashSet();
        ((HashSet)locals[16]).add("<default>");
        locals[17] = (HashSet)locals[16];
        locals[18] = new HashSet();
        ((HashSet)locals[18]).add("<default>");
        locals[19] = (HashSet)locals[18];
        locals[20] = new HashSet();
        ((HashSet)locals[20]).add("<default>");
        locals[21] = (HashSet)locals[20];
        locals[22] = new HashSet();
        ((HashSet)locals[22]).add("<default>");
        locals[23] = (HashSet)locals[22];
        locals[24] = new HashSet();
        ((HashSet)locals[24]).add("<default>");
        locals[25] = (HashSet)locals[24];
        locals[26] = new HashSet();
        ((HashSet)locals[26]).add("<default>");
        locals[27] = (HashSet)locals[26];
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.NodeInstanceEntity", (Set)locals[5]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.JobEntity", (Set)locals[7]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity", (Set)locals[9]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity", (Set)locals[11]);
        ((Map)locals[28]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity", (Set)locals[13]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.AttachmentEntity", (Set)locals[15]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.AbstractEntity", (Set)locals[17]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.CommentEntity", (Set)locals[19]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.MilestoneEntity", (Set)locals[21]);
        ((Map)locals[28]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity", (Set)locals[23]);
        ((Map)locals[28]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (Set)locals[25]);
        ((Map)locals[28]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (Set)locals[27]);
        // Slot 29 is the same map object as slot 28, not a copy, so all twelve entries put above
        // are visible through it.
        locals[29] = (HashMap)locals[28];
        ((JPAConfigSupport)locals[30]).persistenceUnitNames = (Set)locals[3];
        ((JPAConfigSupport)locals[30]).entityPersistenceUnitMapping = (Map)locals[29];
        locals[31] = (JPAConfigSupport)locals[30];
        // The two fields are set directly before the object is passed on. What other tasks get
        // under "proxykey88" is the supplier returned by jpaConfigSupportSupplier, not the
        // JPAConfigSupport instance itself.
        context.putValue("proxykey88", ((HibernateOrmRecorder)locals[0]).jpaConfigSupportSupplier((JPAConfigSupport)locals[31]));
    }
}
