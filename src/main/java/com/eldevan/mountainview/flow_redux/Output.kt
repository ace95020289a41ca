/*
 * Empty marker interface tagging values a flow can emit as output.
 */
package com.eldevan.mountainview.flow_redux

interface Output {
}
