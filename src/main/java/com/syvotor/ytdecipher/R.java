package com.syvotor.ytdecipher;

public final class R {
    private R() {

    }

}
