// Stand-in for the vivo union SDK's command that carries the channel info to the vivo service.
package com.vivo.unionsdk.cmd;

public class SendChannelInfoCommand {
    String params;

    public void setParams(String channelInfo) {
        params = channelInfo;
    }
}
