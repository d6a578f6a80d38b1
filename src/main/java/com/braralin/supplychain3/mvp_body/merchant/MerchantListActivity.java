/*
 * MerchantListActivity declares no members and has no behavior of its own.
 */
package com.braralin.supplychain3.mvp_body.merchant;

public class MerchantListActivity {
}
