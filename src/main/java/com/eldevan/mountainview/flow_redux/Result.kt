/*
 * Empty marker interface; implementers share the type but gain no members.
 */
package com.eldevan.mountainview.flow_redux

interface Result {
}
