/*
 * Basic reflection factory: property and function references already implement the Kotlin
 * reflection interfaces, so they are returned unchanged, while classes, packages and types are
 * wrapped in the standard library's reference classes. Every method is open, so a fuller
 * implementation can override it.
 */
package reflection

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

open class ReflectionFactory {
    open fun functionReference(reference: FunctionReference): KFunction<*> {
        return reference
    }

    open fun kClass(jClass: Class<*>): KClass<*> {
        return ClassReference(jClass)
    }

    open fun createPackage(jClass: Class<*>, name: String): KDeclarationContainer {
        return PackageReference(jClass, name)
    }


    open fun mutableProperty1(reference: MutablePropertyReference1): KMutableProperty1<*, *> {
        return reference
    }

    open fun property0(reference: PropertyReference0): KProperty0<*> {
        return reference
    }

    open fun property1(reference: PropertyReference1): KProperty1<*, *> {
        return reference
    }

    open fun property2(reference: PropertyReference2): KProperty2<*, *, *> {
        return reference
    }

    /**
     * Names a lambda after its first generic interface and drops the functions package prefix:
     * kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
     * Function1<java.lang.String, kotlin.Unit>, and any other interface string is returned whole.
     * The lambda's class must implement at least one interface, since index 0 is read directly.
     */
    open fun renderLambdaToString(block: FunctionBase<*>): String {
        val kindPrefix = "kotlin.jvm.functions."
        val superType: String = block.javaClass.genericInterfaces[0].toString()
        return if (superType.startsWith(kindPrefix)) superType.substring(kindPrefix.length) else superType
    }

    open fun renderLambdaToString(lambda: Lambda<*>): String {
        // Upcasts so that both overloads share one rendering rule.
        return renderLambdaToString(lambda as FunctionBase<*>)
    }

    open fun createType(
        classifier: KClassifier,
        arguments: List<KTypeProjection>,
        isMarkedNullable: Boolean
    ): KType {
        return TypeReference(classifier, arguments, isMarkedNullable)
    }

}
