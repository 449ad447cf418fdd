package com.qualarel.errors

// HTTP 403
class BlockedAccountError : DefaultError
