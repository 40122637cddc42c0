package unnamed;

/**
 * What RemoteRegistrationManager.register is asked to register: a PS5 (Ps5RegistrationRequest) or a PS4
 * (Ps4RegistrationRequest), each with the signed-in account's token.
 */
public interface RegistrationRequest {
}
