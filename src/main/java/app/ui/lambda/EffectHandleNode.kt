/*
 * G() runs ActionDispatcher case 0 to get a value into resultRef. While attached is true, it calls
 * c() on the previous effectHandle, then stores the new handle after calling b() on it. onReset()
 * calls c() and clears the handle.
 */
package app.ui.lambda

class EffectHandleNode : m0.m_2(), j1.h_2, j1.g1_2 {

    override val shouldAutoInvalidate: Boolean
        get() = false

    var attached = false
    var effectHandle: u.y_2? = null

    override fun G() {

        val resultRef = kotlin.jvm.internal.b0_2()
        u7.z1_2.V0(this, ActionDispatcher(0, resultRef, this))
        val handle = resultRef.v as h1.v0_2?

        if (attached) {
            val previous = effectHandle
            previous?.c()
            effectHandle =
                (handle as u.y_2?)?.also {
                it.b()
            }
        }
    }
        override fun onReset() {
            val current = effectHandle
            current?.c()
            effectHandle = null
        }

    }
