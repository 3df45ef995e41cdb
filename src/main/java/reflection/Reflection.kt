/*
 * Static entry points that build Kotlin reflection objects from JVM classes and compiled
 * references. Each one delegates to a single ReflectionFactory chosen when the object is
 * initialised. The full implementation is loaded by class name. If it is absent, cannot be
 * instantiated, or is not a ReflectionFactory, the basic factory is used instead. The type helpers
 * convert the Class through kClass first, so they use that same factory.
 */
package reflection

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object Reflection {
    // Uses the full reflection factory when it can be loaded, otherwise the basic one
    private val factory: ReflectionFactory = try {
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
            .newInstance() as? ReflectionFactory
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: InstantiationException) {
        null
    } catch (e: IllegalAccessException) {
        null
    } ?: ReflectionFactory()

    private val EMPTY_CLASSES = arrayOf<KClass<*>>()

    @JvmStatic
    fun functionReference(reference: FunctionReference): KFunction<*> {
        return factory.functionReference(reference)
    }

    @JvmStatic
    fun kClass(jClass: Class<*>): KClass<*> {
        return factory.kClass(jClass)
    }

    @JvmStatic
    fun kotlinPackage(classType: Class<*>): KDeclarationContainer {
        return factory.createPackage(classType, "")
    }

    @JvmStatic
    fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> {
        return factory.mutableProperty1(reference)
    }

    @JvmStatic
    fun nullableType(classType: Class<*>): KType {
        // A type with no arguments, marked nullable, such as String? built from
        // String::class.java; nonNullType below differs only in this flag.
        return factory.createType(kClass(classType), listOf(), true)
    }

    @JvmStatic
    fun property0(reference: PropertyReference0): KProperty0<*> {
        return factory.property0(reference)
    }

    @JvmStatic
    fun property1(reference: PropertyReference1): KProperty1<*, *> {
        return factory.property1(reference)
    }

    @JvmStatic
    fun property2(reference: PropertyReference2): KProperty2<*, *, *> {
        return factory.property2(reference)
    }

    @JvmStatic
    fun renderLambdaToString(block: FunctionBase<*>): String {
        return factory.renderLambdaToString(block)
    }

    @JvmStatic
    fun renderLambdaToString(lambda: Lambda<*>): String {
        return factory.renderLambdaToString(lambda)
    }

    @JvmStatic
    fun nonNullType(classType: Class<*>): KType {
        return factory.createType(kClass(classType), listOf(), false)
    }

    @JvmStatic
    fun typeWithArgument(classType: Class<*>, typeArgument: KTypeProjection): KType {
        // Exactly one type argument is attached and the type is non-null, for example a List-style
        // type built from the raw class plus one projection.
        return factory.createType(kClass(classType), listOf(typeArgument), false)
    }
}
