// Stand-in for the maker's pay SDK (com.libs.paysdk, no public artifact): the pay centre's answer to a
// payment (nothing the app reads).
package com.libs.paysdk.core.model

class PayCenterData
