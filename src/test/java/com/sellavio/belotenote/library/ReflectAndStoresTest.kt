/*
 * Covers reflection-model helpers and storage classes: lazy annotation lookup that maps Java
 * deprecation to Kotlin, package fragments built once per name, a scoped variable table that also
 * evaluates blocks, the fragment store's added and active lists, cached erased upper bounds, game
 * updates routed through a resolver context, not-found classes made once per id, and sorted
 * insertion. The shared components object supplies a memoizing cache, a class finder and a module
 * that prints as <main>, which the provider's toString repeats. Tests that need the database use
 * the app's Room database built from Robolectric's application.
 */
package com.sellavio.belotenote.library

import app.annotations.AnnotationModel
import app.data.FragmentStore
import app.data.ResolverContext
import app.finder.JavaClassFinderImpl
import app.javastructure.AnnotationOwner
import app.javastructure.JavaAnnotationModel
import app.naming.QualifiedName
import app.storage.Game2PUpdateQuery
import app.types.EmptyTypeParameterResolver
import app.types.LazyAnnotations
import app.types.PackageFragmentProvider
import com.google.android.gms.internal.ads.b00
import com.google.android.gms.internal.measurement.d_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.n_2
import com.sellavio.belotenote.AppTest
import com.sellavio.belotenote.database.AppDatabase
import fragmentstore.Fragment
import fragmentstore.FragmentStateManager
import k.Interpreter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import p9.MemoizedCache
import scor4p.Scor4PEntity

class ReflectAndStoresTest : AppTest() {
    private val components = b00().apply { a = MemoizedCache("test"); b = JavaClassFinderImpl(); o = object : app.descriptors.ModuleModel { override fun toString() = "<main>" } }

    /**
     * Minimal annotation model whose qualified name is the given string.
     */
    private class Annotation(name: String) : JavaAnnotationModel {
        private val fqName = QualifiedName(name)
        override fun getFqName() = fqName
    }

    /**
     * Annotation owner over a fixed list: findAnnotation matches by exact qualified name and
     * returns null when nothing matches, and the deprecated flag marks deprecation that is not
     * written as an annotation.
     */
    private class Owner(vararg names: String, private val deprecated: Boolean = false) : AnnotationOwner {
        val list = names.map { Annotation(it) }
        override fun findAnnotation(fqName: QualifiedName) = list.firstOrNull { it.fqName == fqName }
        override fun getAnnotations() = list
        override fun isDeprecated() = deprecated
    }

    @Test
    fun lazyAnnotationsFindMissAndIterateTheConvertedOnes() {
        val context = ResolverContext(components, EmptyTypeParameterResolver.INSTANCE, lazyOf(null))
        val owner = Owner("java.lang.Deprecated", "x.Foo")
        val annotations = LazyAnnotations(context, owner, false)

        // The annotation is found under its own name, and its source is the Java model it was
        // converted from.
        val foo = annotations.findAnnotation(QualifiedName("x.Foo"))!!
        assertEquals(owner.list[1], foo.source)
        // Asking for kotlin.Deprecated finds the java.lang.Deprecated model, so lookups go through
        // the Java-to-Kotlin name mapping.
        assertSame(owner.list[0], annotations.findAnnotation(QualifiedName("kotlin.Deprecated"))!!.source)
        assertFalse(annotations.hasAnnotation(QualifiedName("y.Missing")))
        // Iteration puts x.Foo before kotlin.Deprecated, unlike the owner's order, and returns the
        // same object findAnnotation gave, so converted annotations are reused rather than
        // rebuilt.
        val all = annotations.iterator().asSequence().map { it as AnnotationModel }.toList()
        assertEquals(listOf("x.Foo", "kotlin.Deprecated"), all.map { it.fqName.text })
        assertSame(foo, all[0])
        assertFalse(annotations.isEmpty)
        assertTrue(LazyAnnotations(context, Owner(), false).isEmpty)
        // An owner that has no annotations but carries the deprecated flag still yields one
        // annotation, kotlin.Deprecated.
        val javadocDeprecated = LazyAnnotations(context, Owner(deprecated = true), false)
        assertFalse(javadocDeprecated.isEmpty)
        assertEquals(listOf("kotlin.Deprecated"), javadocDeprecated.iterator().asSequence().map { (it as AnnotationModel).fqName.text }.toList())
    }

    @Test
    fun packageFragmentProviderBuildsOneFragmentPerName() {
        val provider = PackageFragmentProvider(components)
        val name = QualifiedName("a.b")
        // A name maps to a single fragment; later lookups of that name return the same instance,
        // while a different name gets its own.
        val fragment = provider.getPackageFragments(name).single()
        assertSame(fragment, provider.getPackageFragment(name))
        assertNotSame(fragment, provider.getPackageFragment(QualifiedName("a.c")))
        assertEquals(name, provider.getPackageFragment(name).javaPackage.fqName)
        assertTrue(provider.getSubPackages(name, object : app.functions.NameFilter {}).isEmpty())
        assertEquals("LazyJavaPackageFragmentProvider of module <main>", provider.toString())
    }

    @Test
    fun scopeTableDeclaresAssignsThroughParentsAndRejectsUnknownNames() {
        val seen = mutableListOf<n_2>()
        val stop = f_2("return", n_2.f)
        val plain = object : n_2 {}
        // The root has no parent, and its interpreter records every node it is given and returns
        // that node unchanged.
        val root = FragmentStore(null, Interpreter { _, node -> seen += node; node })
        root.declare("x", plain)
        val child = root.createChildStore()
        // Assigning in the child reaches the root, where x was declared, so the root now resolves
        // the new value.
        child.assign("x", stop)
        assertSame(stop, root.resolve("x"))
        assertTrue(child.has("x"))
        // A name declared nowhere in the chain fails with "<name> is not defined".
        assertEquals("y is not defined", assertThrows(IllegalArgumentException::class.java) { child.resolve("y") }.message)
        // z is written straight into the host map and then declared, after which the store reports
        // no z.
        @Suppress("UNCHECKED_CAST") (root.host as MutableMap<String, n_2>)["z"] = plain
        root.declare("z", stop)
        assertFalse(root.has("z"))

        // Evaluation returns the stop node, and the trailing plain node never reaches the
        // interpreter, as seen shows.
        assertSame(stop, child.evaluateBlock(d_2(listOf(plain, stop, plain))))
        assertEquals(listOf(plain, stop), seen)
        // An empty block evaluates to n_2.f.
        assertSame(n_2.f, child.evaluateBlock(d_2(emptyList())))
    }

    @Test
    fun fragmentStoreKeepsAddedAndActiveFragmentsAndItsOtherRoles() {
        val store = FragmentStore(0)
        val parent = Fragment().apply { mWho = "p" }
        val child = Fragment().apply { mWho = "c" }
        // The child is active only in the parent's own child manager, so finding it from the outer
        // store means searching nested managers.
        parent.mChildFragmentManager.mFragmentStore.makeActive(FragmentStateManager(child))
        store.addFragment(parent)
        // Adding the same fragment twice throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { store.addFragment(parent) }
        store.makeActive(FragmentStateManager(parent))
        assertSame(child, store.findActiveFragment("c"))
        // Making the parent inactive clears its entry but leaves a null slot, which
        // fragmentsWithNulls exposes.
        store.makeInactive(FragmentStateManager(parent))
        assertNull(store.getActiveFragment("p"))
        assertEquals(listOf(null), store.fragmentsWithNulls)
        store.removeFragment(parent)
        // Removal clears both the added list and the fragment's mAdded flag.
        assertTrue(store.addedFragments.let { !parent.mAdded && store.getAddedFragments().isEmpty() })

        // Kind 3 acts as a builder whose build names every missing required property.
        assertEquals("Missing required properties: platform version buildVersion jailbroken",
            assertThrows(IllegalStateException::class.java) { FragmentStore(3).build() }.message)

        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        db.scor4PDao.insert(Scor4PEntity().apply { idGame = 2; scorP3 = 40 })
        // Here addedFragments holds the database; getScore reads the Scor4P row for a game id and
        // returns null when there is none.
        val scores = FragmentStore().apply { addedFragments = db }
        // scorP3 is a Short, hence the comparison with 40.toShort().
        assertEquals(40.toShort(), scores.getScore(2).scorP3)
        assertNull(scores.getScore(3))
    }

    @Test
    fun upperBoundsEraseOnceAndGameUpdatesGoThroughTheContext() {
        // The typed null picks the constructor that makes the store an upper-bound eraser.
        val eraser = FragmentStore(null as o8.TypeResolverCache?)
        val bounded = object : b8.TypeParameter { override fun getUpperBounds() = listOf<Any>("Number") }
        val free = object : b8.TypeParameter { override fun getUpperBounds() = emptyList<Any>() }
        val attributes = object : o8.TypeAttributes {}
        // A single bound "Number" erases to "Number", and repeating the call with the same inputs
        // returns the cached result object.
        val erased = eraser.getErasedUpperBound(bounded, false, attributes)
        assertEquals("Number", erased.bound)
        assertSame(erased, eraser.getErasedUpperBound(bounded, false, attributes))
        // With no bounds the result carries an error text instead of a bound.
        assertTrue(eraser.getErasedUpperBound(free, true, attributes).error.startsWith("Can't compute erased upper bound"))

        val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
        // The new row id is narrowed to Short to match updateGame's parameter.
        val id = db.game2PDao.insert(app.game.entity.Game2PEntity().apply { dateGame = 1; color = 1; statusGame = 0; winnerPoints = 51; name1 = "A"; name2 = "B" }).toShort()
        val context = ResolverContext().apply {
            source = db
            delegate = Game2PUpdateQuery(db, 0)
        }
        // The update goes through the delegate query, reports one changed row, and the stored
        // dateGame becomes 8.
        assertEquals(1, context.updateGame(id, 1, 8))
        assertEquals(8L, db.game2PDao.findAllTexts().single().dateGame)
    }

    @Test
    fun notFoundClassesAreMadeOnceInTheirPackage() {
        val module = object : descriptor.ModuleDescriptor {}
        val classes = app.game.data.GameGroupDao(storage.StorageManagerImpl(), module)
        val id = naming.ClassId("a.b", "C")
        // The first lookup creates the class; the same id and type-parameter counts then return
        // that same instance.
        val found = classes.findClass(id, listOf(0))
        assertSame(found, classes.findClass(id, listOf(0)))
        assertEquals(listOf(id, listOf(0), "a.b", module), listOf(found.classId, found.typeParametersCount, found.container.packageName, found.container.module))
        // Classes in the same package share one container.
        assertSame(found.container, classes.findClass(naming.ClassId("a.b", "D"), emptyList<Int>()).container)
    }

    @Test
    fun mergedReflectionRolesSortBuildRunAndCheckTheApiLevel() {
        // Keys 1.0, 2.0, 2.0 and NaN end up as a, c, b, d: c lands before b although both have key
        // 2.0, NaN sorts last, and the second values move along with their names.
        val sorted = app.game.data.AutoCompleteReflection(4)
        sorted.insertSorted("a", 1.0, 5.0)
        sorted.insertSorted("b", 2.0, 3.0)
        sorted.insertSorted("c", 2.0, 1.0)
        sorted.insertSorted("d", Double.NaN, 0.0)
        assertEquals(listOf("a", "c", "b", "d"), sorted.uriField)
        assertEquals(listOf(5.0, 1.0, 3.0, 0.0), sorted.descriptionField)
        assertEquals("Missing required properties: name importance frames",
            assertThrows(IllegalStateException::class.java) { app.game.data.AutoCompleteReflection(6).buildThread() }.message)
        var ran = false
        // runOnExecutor hands the block to the executor held in uriField; an inline executor lets
        // ran be checked straight away.
        app.game.data.AutoCompleteReflection(6).apply { uriField = task.TaskExecutor { it.run() } }.runOnExecutor { ran = true }
        assertTrue(ran)
        // Kind 0 is rejected in the constructor with UnsupportedClassVersionError.
        assertThrows(UnsupportedClassVersionError::class.java) { app.game.data.AutoCompleteReflection(0) }
    }
}
