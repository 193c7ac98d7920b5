// Stand-in for the Aliyun player SDK's com.aliyun.player.source.UrlSource (AliyunPlayer 5.x, not on
// Maven Central): the address of the stream a player is given.
package com.aliyun.player.source;

/**
 * A stream given by its address.
 */
public class UrlSource {

    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
