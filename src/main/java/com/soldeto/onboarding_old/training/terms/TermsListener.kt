/*
 * Callback contract the terms layout binding invokes when the user agrees.
 */
package com.soldeto.onboarding_old.training.terms

interface TermsListener {
    fun onAgreeClick()
}
