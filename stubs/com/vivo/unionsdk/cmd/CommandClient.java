// Stand-in for the vivo union SDK's client of the vivo service app, a host that is not part of
// this build: it logs what it is sent.
package com.vivo.unionsdk.cmd;

import com.vivo.unionsdk.utils.j;

public class CommandClient {
    private static final CommandClient INSTANCE = new CommandClient();

    public static CommandClient getInstance() {
        return INSTANCE;
    }

    public void sendCommandToServer(String packageName, SendChannelInfoCommand command) {
        j.始("CommandClient", packageName + " sends channel info " + command.params);
    }
}
