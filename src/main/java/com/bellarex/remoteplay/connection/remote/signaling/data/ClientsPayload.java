package com.bellarex.remoteplay.connection.remote.signaling.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's consoles as the console list answers them: {"clients":[{"duid":…,"platform":…,"device":{"name":…,"mac":…}}]}.
 */
public class ClientsPayload {
    private List<Client> clients;

    public ClientsPayload(List<Client> clients) {
        this.clients = clients;
    }

    /**
     * A missing list reads as empty.
     */
    public List<Client> getClients() { return clients == null ? new ArrayList<>() : clients; }

    public static class Client {
        private final String duid;
        private final String platform;
        private final Device device;

        public Client(String duid, String platform, Device device) {
            this.duid = duid;
            this.platform = platform;
            this.device = device;
        }

        public Device getDevice() { return device; }

        public String getDuid() { return duid; }

        public String getPlatform() { return platform; }

        @Override
        public String toString() {
            return "Client{duid='" + duid + "', platform='" + platform + "', device=" + device + '}';
        }
    }

    public static class Device {
        private final String name;
        private final String mac;

        public Device(String name, String mac) {
            this.name = name;
            this.mac = mac;
        }

        public String getMac() { return mac; }

        public String getName() { return name; }

        @Override
        public String toString() {
            return "Device{name='" + name + "', mac='" + mac + "'}";
        }
    }
}
