/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.soldeto.core.data

class ProfileGoogle
