// Stand-in for the accounts of the sign-in services (sign-in is not rebuilt): the one local account that
// the Google, Facebook and Twitter stand-ins sign in, read from the settings file stubs/signin.properties.
package signin

import java.util.Properties

object LocalAccount {
    private val settings = Properties().apply { LocalAccount::class.java.getResourceAsStream("/signin.properties")!!.use { load(it) } }
    val id: String = settings.getProperty("id")
    val firstName: String? = settings.getProperty("firstName")
    val lastName: String? = settings.getProperty("lastName")
    val email: String? = settings.getProperty("email")
}
