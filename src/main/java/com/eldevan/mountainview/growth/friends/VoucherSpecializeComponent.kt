/*
 * A Compose preview that renders FriendsTicketSpecializeComponent from sample data: two square CDN
 * images and text fields go into a data object, which Gson turns into a JsonObject handed to build
 * along with a callback provider whose lambdas do nothing.
 */
package com.eldevan.mountainview.growth.friends

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider

@Preview
@Composable
fun FriendsTicketSpecializeComponentPreview() {
    val aspectRatio = CDNImage.AspectRatio(1,1)
    val voucherYellowImage = CDNImage(
        "https://cdn.example/adhoc/socialCommerce/VoucherYellow.png",
        aspectRatio,
        null
    )
    val carrotImage = CDNImage(
        "https://cdn.example/adhoc/socialCommerce/Carrot-Full-Backgrounded.png",
        aspectRatio,
        null
    )
    // The long subtitle checks how the layout handles text that wraps.
    val friendsTicketDetailData = FriendsTicketSpecializeComponentData(
        voucherImage = voucherYellowImage,
        carrotImage = carrotImage,
        title = "$10",
        subtitle = "OFF ANY TRIP that is super long text causing wrapping issues",
        backgroundColor = "#F28522"
    )
    val gson = Gson()
    // Writing the data to JSON text and parsing it back gives a JsonObject keyed by the data
    // class's serialized field names.
    val jsonCurrent = gson.fromJson(
        gson.toJson(friendsTicketDetailData),
        JsonObject::class.java
    )

    FriendsTicketSpecializeComponent.build(
        gson,
        jsonCurrent,
        RemoteUiCallbackProvider(
            { JsonObject() },
            { _, _, _ -> },
            { },
            { }
        ),
        Modifier
    )
}
