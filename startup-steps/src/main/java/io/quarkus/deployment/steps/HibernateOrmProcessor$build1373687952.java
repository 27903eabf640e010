/*
 * Builds the Hibernate ORM setup for a single persistence unit named <default> at application
 * startup and hands it to HibernateOrmRecorder. deploy records the current build step on the
 * StartupContext, then passes a fresh 90-slot Object array to deploy_0. deploy_0 uses that array
 * as scratch storage: it creates each object in one slot, often copies the reference into a second
 * slot, and reads it back by index later. The work runs in a fixed order: feature init, enlisting
 * the entity names, the unit definition, the class scanner, an empty collection and the proxy
 * table. A single initMetadata call then consumes all of these, and its result is published on the
 * context under a string key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

/**
 * A StartupTask with no fields, so all state lives in the array created for each deploy call and
 * in the StartupContext it writes to.
 */
public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    /**
     * Entry point called with the shared StartupContext. The step name is set before any work
     * starts so that anything raised inside deploy_0 is attributed to HibernateOrmProcessor.build.
     */
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // The 90 slots cover the highest index written below, which is 89. A smaller array would
        // throw ArrayIndexOutOfBoundsException part-way through, after the recorder had already
        // been called.
        deploy_0(startupContext, new Object[90]);
    }

    /**
     * steps is only a slot store, and no slot is read before it is written. Several pairs of slots
     * point at one shared object rather than at copies, so mutating through either index changes
     * both. Any exception, such as an unknown constant name given to valueOf, ends the method
     * before initMetadata, and then nothing is put on the context.
     */
    public void deploy_0(StartupContext context, Object[] steps) {
        // Registers the persistence unit, scanned model classes and pre-generated proxies with the recorder
        {
            // Slot 0 keeps the one recorder instance used for every recorder call here. The
            // feature-init, enlistPersistenceUnit and initMetadata calls all act on this same
            // object, in that order.
            steps[0] = new HibernateOrmRecorder();
            {
                ((HibernateOrmRecorder) steps[0]).callHibernateFeatureInit(true);
            }
        }
        {
            // A TreeSet keeps the eight entity names sorted and drops duplicates, so the set
            // handed to enlistPersistenceUnit is in alphabetical order regardless of the order of
            // the adds below.
            steps[2] = new TreeSet();
            {
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.AttachmentEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.CommentEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.JobEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.MilestoneEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
                ((Collection) steps[2]).add("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
                ((Collection) steps[2]).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");
            }
            // Slot 3 refers to the same TreeSet object as slot 2, not to a copy of it.
            steps[3] = steps[2];
            {
                ((HibernateOrmRecorder) steps[0]).enlistPersistenceUnit((Set) steps[3]);
            }
        }
        {
            // Capacity 1 because exactly one persistence unit definition is added. This list ends
            // up in slot 13 and becomes the first argument to initMetadata.
            steps[12] = new ArrayList(1);
            {
                // The unit is first filled in as a Serialized form through plain setters.
                // Substitution.deserialize then turns it into the definition object that is
                // actually added to the list.
                steps[9] = new QuarkusPersistenceUnitDefinition.Serialized();
                {
                    // Properties.put accepts any Object. So the enum constants for SharedCacheMode
                    // and SequenceMismatchStrategy, and the Boolean values for the three cache
                    // flags, are stored as typed objects. They sit alongside plain string values
                    // such as the batch fetch size "16" and the plan cache size "2048".
                    steps[4] = new Properties();
                    {
                        ((Properties) steps[4]).put("hibernate.order_by.default_null_ordering", "none");
                        ((Properties) steps[4])
                                .put("javax.persistence.sharedCache.mode",
                                        SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
                        ((Properties) steps[4]).put("hibernate.dialect",
                                "io.quarkus.hibernate.orm.runtime.dialect.QuarkusPostgreSQL10Dialect");
                        ((Properties) steps[4]).put("hibernate.cache.use_query_cache", true);
                        ((Properties) steps[4]).put("hibernate.hbm2ddl.charset_name", "UTF-8");
                        ((Properties) steps[4]).put("hibernate.query.plan_cache_max_size", "2048");
                        ((Properties) steps[4])
                                .put("hibernate.id.sequence.increment_size_mismatch_strategy",
                                        SequenceMismatchStrategy.valueOf("NONE"));
                        ((Properties) steps[4]).put("hibernate.cache.use_reference_entries", true);
                        ((Properties) steps[4]).put("hibernate.cache.use_second_level_cache", true);
                        ((Properties) steps[4]).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
                        ((Properties) steps[4]).put("hibernate.jdbc.time_zone", "UTC");
                        ((Properties) steps[4]).put("hibernate.hbm2ddl.import_files", "");
                        ((Properties) steps[4]).put("hibernate.default_batch_fetch_size", "16");
                        ((Properties) steps[4]).put("hibernate.batch_fetch_style", "PADDED");
                    }
                    // Slot 5 aliases the same Properties object; setPuProperties receives it
                    // below.
                    steps[5] = steps[4];
                    // The literal is never null, so ofNullable always yields a present Optional
                    // holding <default>. setDataSource later receives this Optional.
                    steps[6] = Optional.ofNullable("<default>");
                    // Holds twelve managed class names, matching the initial capacity. The list is
                    // wider than the eight enlisted names: it also contains AbstractEntity,
                    // ProcessInstanceErrorEntity, PanacheEntity and PanacheEntityBase. It keeps
                    // insertion order rather than sorting. Its twelve names are exactly the keys
                    // of the proxy map built further down.
                    steps[7] = new ArrayList(12);
                    {
                        ((Collection) steps[7])
                                .add("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
                        ((Collection) steps[7])
                                .add("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.persistence.postgresql.model.CacheEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.AttachmentEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.MilestoneEntity");
                        ((Collection) steps[7])
                                .add("org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity");
                        ((Collection) steps[7]).add("io.quarkus.hibernate.orm.panache.PanacheEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.JobEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.AbstractEntity");
                        ((Collection) steps[7]).add("org.kie.kogito.index.postgresql.model.CommentEntity");
                        ((Collection) steps[7]).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
                    }
                    // Slot 8 aliases the list, and setPuManagedClassNames receives this same
                    // object.
                    steps[8] = steps[7];
                    ((QuarkusPersistenceUnitDefinition.Serialized) steps[9]).setPuName("<default>");
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setPuTransactionType(PersistenceUnitTransactionType
                                        .valueOf("JTA"));
                    }
                    ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                            .setPuProperties((Properties) steps[5]);
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
                    }
                    ((QuarkusPersistenceUnitDefinition.Serialized) steps[9]).setReactive(false);
                    ((QuarkusPersistenceUnitDefinition.Serialized) steps[9]).setPuUseQuotedIdentifiers(false);
                    ((QuarkusPersistenceUnitDefinition.Serialized) steps[9]).setFromPersistenceXml(false);
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setIntegrationStaticDescriptors(Collections.emptyList());
                    }
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setDataSource((Optional) steps[6]);
                    }
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setPuManagedClassNames((List) steps[8]);
                    }
                    {
                        ((QuarkusPersistenceUnitDefinition.Serialized) steps[9])
                                .setXmlMappingBindings(Collections.emptyList());
                    }
                }
                // Slot 10 aliases the filled-in Serialized object so it can be passed to
                // deserialize.
                steps[10] = steps[9];
                // A new Substitution is created only for this one conversion. Its result in slot
                // 11, not the Serialized form, is what goes into the one-element list.
                steps[11] = new QuarkusPersistenceUnitDefinition.Substitution().deserialize(
                        (QuarkusPersistenceUnitDefinition.Serialized) steps[10]);
                {
                    ((Collection) steps[12]).add(steps[11]);
                }
            }
            // Slot 13 aliases the list of unit definitions that initMetadata reads first.
            steps[13] = steps[12];
        }
        {
            // The scanner is filled from fixed class names rather than from its own inputs. Both
            // its class descriptor set and its package descriptor set are assigned through setters
            // before it is aliased into slot 35.
            steps[34] = new QuarkusScanner();
            {
                // A HashSet of eight descriptors. Its iteration order follows the descriptor
                // objects' hashes, not the order of the adds.
                steps[30] = new HashSet();
                {
                    {
                        // Every descriptor follows the same two steps: categorize it as MODEL,
                        // then set its class name. valueOf throws IllegalArgumentException if
                        // MODEL is not a constant of ClassDescriptor.Categorization.
                        steps[14] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[14])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[14])
                                    .setName("org.kie.kogito.index.postgresql.model.JobEntity");
                        }
                        // Each descriptor is aliased into the next odd slot (15, 17 and so on up
                        // to 29), and those aliases are what get added to the set.
                        steps[15] = steps[14];
                    }
                    {
                        steps[16] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[16])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[16])
                                    .setName("org.kie.kogito.index.postgresql.model.NodeInstanceEntity");
                        }
                        steps[17] = steps[16];
                    }
                    {
                        // Same pattern for UserTaskInstanceEntity. These eight descriptors name
                        // the same eight classes as the enlisted TreeSet.
                        steps[18] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[18])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[18])
                                    .setName("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity");
                        }
                        steps[19] = steps[18];
                    }
                    {
                        steps[20] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[20])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[20])
                                    .setName("org.kie.kogito.index.postgresql.model.AttachmentEntity");
                        }
                        steps[21] = steps[20];
                    }
                    {
                        // CacheEntity lives in a different package from the other seven scanned
                        // entities but is categorized the same way.
                        steps[22] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[22])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[22])
                                    .setName("org.kie.kogito.persistence.postgresql.model.CacheEntity");
                        }
                        steps[23] = steps[22];
                    }
                    {
                        steps[24] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[24])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[24])
                                    .setName("org.kie.kogito.index.postgresql.model.MilestoneEntity");
                        }
                        steps[25] = steps[24];
                    }
                    {
                        steps[26] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[26])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[26])
                                    .setName("org.kie.kogito.index.postgresql.model.CommentEntity");
                        }
                        steps[27] = steps[26];
                    }
                    {
                        // ProcessInstanceEntity is the last of the eight descriptors. After this,
                        // the eight aliases are added to the HashSet in slot 30.
                        steps[28] = new QuarkusScanner.ClassDescriptorImpl();
                        {
                            ((QuarkusScanner.ClassDescriptorImpl) steps[28])
                                    .setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
                            ((QuarkusScanner.ClassDescriptorImpl) steps[28])
                                    .setName("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity");
                        }
                        steps[29] = steps[28];
                    }
                    {
                        ((Collection) steps[30]).add(steps[15]);
                        ((Collection) steps[30]).add(steps[17]);
                        ((Collection) steps[30]).add(steps[19]);
                        ((Collection) steps[30]).add(steps[21]);
                        ((Collection) steps[30]).add(steps[23]);
                        ((Collection) steps[30]).add(steps[25]);
                        ((Collection) steps[30]).add(steps[27]);
                        ((Collection) steps[30]).add(steps[29]);
                    }
                    // Slot 31 aliases the filled descriptor set that setClassDescriptors receives.
                    steps[31] = steps[30];
                }
                ((QuarkusScanner) steps[34]).setClassDescriptors((Set) steps[31]);
                {
                    // The package descriptor set stays empty, so no package-level entries are
                    // given to the scanner.
                    steps[32] = new HashSet();
                    steps[33] = steps[32];
                }
                ((QuarkusScanner) steps[34]).setPackageDescriptors((Set) steps[33]);
            }
            // Slot 35 aliases the finished scanner, which becomes the second initMetadata
            // argument.
            steps[35] = steps[34];
        }
        {
            // An empty LinkedHashSet, passed as the third initMetadata argument. Nothing is added
            // to it in this method.
            steps[36] = new LinkedHashSet();
            steps[37] = steps[36];
        }
        {
            // Maps each managed class name to the name of its proxy class and the interfaces that
            // proxy implements. The table is filled through setProxies and becomes the fourth
            // initMetadata argument.
            steps[88] = new PreGeneratedProxies();
            {
                // A HashMap that ends with twelve entries, one per name in the managed class list.
                // Keys are entity class names and values are the detail holders built below.
                steps[86] = new HashMap();
                {
                    {
                        // Each holder gets its own one-element TreeSet containing
                        // org.hibernate.proxy.HibernateProxy rather than a shared set. Changing
                        // one holder's interfaces therefore cannot affect another.
                        steps[40] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                        {
                            steps[38] = new TreeSet();
                            {
                                ((Collection) steps[38]).add("org.hibernate.proxy.HibernateProxy");
                            }
                            steps[39] = steps[38];
                        }
                        // The holder is aliased into the next slot before its setters run. The map
                        // later stores that alias, which is the same object, so the setters'
                        // effects are visible through the map.
                        steps[41] = steps[40];
                        ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[41]).setProxyInterfaces((Set) steps[39]);
                        ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[41])
                                .setClassName(
                                        "org.kie.kogito.index.postgresql.model.NodeInstanceEntity$HibernateProxy$rZrmb9um");
                    }
                    // Same holder pattern for JobEntity. The proxy class name is the entity name
                    // followed by $HibernateProxy$ and a fixed suffix.
                    steps[44] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[42] = new TreeSet();
                        {
                            ((Collection) steps[42]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[43] = steps[42];
                    }
                    steps[45] = steps[44];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[45]).setProxyInterfaces((Set) steps[43]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[45])
                            .setClassName("org.kie.kogito.index.postgresql.model.JobEntity$HibernateProxy$6VJf2TlY");
                    // ProcessInstanceEntity holder, built the same way with slots 46 to 49.
                    steps[48] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[46] = new TreeSet();
                        {
                            ((Collection) steps[46]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[47] = steps[46];
                    }
                    steps[49] = steps[48];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[49]).setProxyInterfaces((Set) steps[47]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[49]).setClassName(
                            "org.kie.kogito.index.postgresql.model.ProcessInstanceEntity$HibernateProxy$zrE3RF7A");
                    // UserTaskInstanceEntity holder, slots 50 to 53.
                    steps[52] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[50] = new TreeSet();
                        {
                            ((Collection) steps[50]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[51] = steps[50];
                    }
                    steps[53] = steps[52];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[53]).setProxyInterfaces((Set) steps[51]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[53]).setClassName(
                            "org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity$HibernateProxy$AtNDqoU1");
                    // The CacheEntity holder uses the persistence package name in both its key and
                    // its proxy class name.
                    steps[56] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[54] = new TreeSet();
                        {
                            ((Collection) steps[54]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[55] = steps[54];
                    }
                    steps[57] = steps[56];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[57]).setProxyInterfaces((Set) steps[55]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[57]).setClassName(
                            "org.kie.kogito.persistence.postgresql.model.CacheEntity$HibernateProxy$d7woBqU4");
                    // AttachmentEntity holder, slots 58 to 61.
                    steps[60] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[58] = new TreeSet();
                        {
                            ((Collection) steps[58]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[59] = steps[58];
                    }
                    steps[61] = steps[60];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[61]).setProxyInterfaces((Set) steps[59]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[61]).setClassName(
                            "org.kie.kogito.index.postgresql.model.AttachmentEntity$HibernateProxy$TSJ23ofT");
                    // CommentEntity holder, slots 62 to 65.
                    steps[64] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[62] = new TreeSet();
                        {
                            ((Collection) steps[62]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[63] = steps[62];
                    }
                    steps[65] = steps[64];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[65]).setProxyInterfaces((Set) steps[63]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[65]).setClassName(
                            "org.kie.kogito.index.postgresql.model.CommentEntity$HibernateProxy$tTHoicoq");
                    // AbstractEntity gets a proxy entry even though it is not among the eight
                    // scanned descriptors. It is in the managed class list, so every managed name
                    // has a proxy.
                    steps[68] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[66] = new TreeSet();
                        {
                            ((Collection) steps[66]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[67] = steps[66];
                    }
                    steps[69] = steps[68];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[69]).setProxyInterfaces((Set) steps[67]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[69]).setClassName(
                            "org.kie.kogito.index.postgresql.model.AbstractEntity$HibernateProxy$89cenDvH");
                    steps[72] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[70] = new TreeSet();
                        {
                            ((Collection) steps[70]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[71] = steps[70];
                    }
                    steps[73] = steps[72];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[73]).setProxyInterfaces((Set) steps[71]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[73]).setClassName(
                            "org.kie.kogito.index.postgresql.model.MilestoneEntity$HibernateProxy$X6BUWrac");
                    // ProcessInstanceErrorEntity is likewise managed and proxied but neither
                    // enlisted nor scanned.
                    steps[76] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[74] = new TreeSet();
                        {
                            ((Collection) steps[74]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[75] = steps[74];
                    }
                    steps[77] = steps[76];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[77]).setProxyInterfaces((Set) steps[75]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[77]).setClassName(
                            "org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity$HibernateProxy$YeBF4h2N");
                    // Proxies are also listed for PanacheEntityBase and PanacheEntity, both named
                    // in the managed class list.
                    steps[80] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[78] = new TreeSet();
                        {
                            ((Collection) steps[78]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[79] = steps[78];
                    }
                    steps[81] = steps[80];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[81]).setProxyInterfaces((Set) steps[79]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[81]).setClassName(
                            "io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$XJsCRxpy");
                    steps[84] = new PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        steps[82] = new TreeSet();
                        {
                            ((Collection) steps[82]).add("org.hibernate.proxy.HibernateProxy");
                        }
                        steps[83] = steps[82];
                    }
                    steps[85] = steps[84];
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[85]).setProxyInterfaces((Set) steps[83]);
                    ((PreGeneratedProxies.ProxyClassDetailsHolder) steps[85]).setClassName(
                            "io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$z8gXsRFE");
                    {
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.NodeInstanceEntity",
                                steps[41]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.JobEntity",
                                steps[45]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.ProcessInstanceEntity",
                                steps[49]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.UserTaskInstanceEntity",
                                steps[53]);
                        ((Map) steps[86]).put("org.kie.kogito.persistence.postgresql.model.CacheEntity",
                                steps[57]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.AttachmentEntity",
                                steps[61]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.CommentEntity",
                                steps[65]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.AbstractEntity",
                                steps[69]);
                        ((Map) steps[86]).put("org.kie.kogito.index.postgresql.model.MilestoneEntity",
                                steps[73]);
                        ((Map) steps[86]).put(
                                "org.kie.kogito.index.postgresql.model.ProcessInstanceErrorEntity",
                                steps[77]);
                        ((Map) steps[86]).put(
                                "io.quarkus.hibernate.orm.panache.PanacheEntityBase",
                                steps[81]);
                        ((Map) steps[86]).put("io.quarkus.hibernate.orm.panache.PanacheEntity",
                                steps[85]);
                    }
                    // Slot 87 aliases the filled map, which setProxies receives.
                    steps[87] = steps[86];
                }
                ((PreGeneratedProxies) steps[88]).setProxies((Map) steps[87]);
            }
            // Slot 89 aliases the proxy table, which becomes the fourth initMetadata argument.
            steps[89] = steps[88];
        }
        // initMetadata comes last because it needs all four inputs built above: unit definitions,
        // scanner, the empty collection and proxies. Its result is stored on the context under
        // proxykey136, where a later step reading that key finds it. putValue only happens if
        // initMetadata returns without throwing.
        context.putValue("proxykey136", ((HibernateOrmRecorder) steps[0])
                .initMetadata((List) steps[13], (Scanner) steps[35],
                        (Collection) steps[37], (PreGeneratedProxies) steps[89]));
    }

}
