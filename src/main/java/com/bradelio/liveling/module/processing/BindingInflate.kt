package com.bradelio.liveling.module.processing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Inflates the binding class's layout into this container (attached) through the class's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
infix fun <T : ViewDataBinding> ViewGroup.inflate(bindingClass: Class<T>): T =
    bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), this, true) as T
