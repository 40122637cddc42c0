package unnamed

import com.bellarex.remoteplay.registration.PSRegistrationModel

/**
 * The stored registration a console id ("<account id>:<MAC>", as ConsoleInfoFactory builds it) stands for, or null
 * when that console's registration was removed.
 */
fun findRegistrationModel(stableConsoleId: String, registrations: List<PSRegistrationModel>): PSRegistrationModel? =
    registrations.firstOrNull { "${it.accountId}:${it.mac ?: ""}" == stableConsoleId }
