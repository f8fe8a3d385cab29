package com.zalnenor.tww.eight.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.MembersInjector
import dagger.Provides
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The dependency graph, written by hand in place of the one Dagger would generate: a type comes
 * from the @Provides method of a module that returns it, else from its @Inject constructor, with
 * each parameter resolved the same way. @Singleton bindings are built once.
 */
class AppComponent(application: Application) {

    private val modules = listOf(AppModule(), DatabaseModule())
    private val provides = modules.flatMap { module ->
        module.javaClass.declaredMethods.filter { it.isAnnotationPresent(Provides::class.java) }
            .map { it.genericReturnType to (module to it) }
    }.toMap()
    private val singletons = HashMap<Type, Any>().apply { put(Application::class.java, application) }

    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = get(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = instance(type) as T

    /**
     * Fills an entry point as Dagger's injectors do, inherited members included: each class of its
     * hierarchy through its generated-style `<Class>_MembersInjector` (which also sets the members
     * of the classes above it), else through its own `@Inject` fields.
     */
    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val create = try {
                Class.forName(type.name + "_MembersInjector").methods.firstOrNull { it.name == "create" }
            } catch (e: ClassNotFoundException) {
                null
            }
            if (create != null) {
                val providers = create.genericParameterTypes.map { instance(it) }
                @Suppress("UNCHECKED_CAST")
                (create.invoke(null, *providers.toTypedArray()) as MembersInjector<Any>).injectMembers(target)
                return
            }
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach {
                it.isAccessible = true
                it.set(target, instance(it.genericType))
            }
            type = type.superclass
        }
    }

    @Synchronized
    private fun instance(type: Type): Any {
        singletons[type]?.let { return it }
        if (type is WildcardType) return instance(type.upperBounds[0])
        if (type is ParameterizedType && type.rawType == Provider::class.java) {
            return Provider { instance(type.actualTypeArguments[0]) }
        }
        val provider = provides[type]
        val value: Any
        val singleton: Boolean
        if (provider != null) {
            val (module, method) = provider
            method.isAccessible = true
            value = method.invoke(module, *method.genericParameterTypes.map { instance(it) }.toTypedArray())
            singleton = method.isAnnotationPresent(Singleton::class.java)
        } else {
            val rawType = (if (type is ParameterizedType) type.rawType else type) as Class<*>
            val constructor = rawType.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
                ?: throw IllegalStateException("No binding for $type")
            value = constructor.newInstance(*constructor.genericParameterTypes.map { instance(it) }.toTypedArray())
            singleton = rawType.isAnnotationPresent(Singleton::class.java)
        }
        if (singleton) singletons[type] = value
        return value
    }
}
