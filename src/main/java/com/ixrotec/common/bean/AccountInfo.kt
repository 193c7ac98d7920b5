/*
 * Holds an account type; account stays null unless the second constructor sets it.
 */
package com.ixrotec.common.bean

data class AccountInfo(val accountType: String) {
    var account: String? = null
        private set

    constructor(accountType: String, account: String) : this(accountType) {
        this.account = account
    }
}
