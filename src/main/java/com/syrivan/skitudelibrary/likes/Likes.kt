/*
 * Holds the like state of a timeline item: the user's own like flag, the total count and a short
 * preview of liking users. API models are copied into previews with missing fields turned into
 * empty strings, and addUserLike puts the new liker first.
 */
package com.syrivan.skitudelibrary.likes

import com.melmenex.models.TimelineResponseAllOfObjectLikesLikedUsersPreview

class Likes(
        var isLikedByUser: Boolean = false,
        var totalLikes: Int,
        likedUsers: Array<TimelineResponseAllOfObjectLikesLikedUsersPreview>?) {
    var likedUsersPreview: ArrayList<LikedUsersPreview> = arrayListOf()

    init {
        likedUsers?.forEach {
            likedUsersPreview.add(LikedUsersPreview(it.avatar ?: "", it.username ?: "", it.uuid ?: ""))
        }
    }

    class LikedUsersPreview(var avatar: String, var username: String, var uuid: String)

    fun addUserLike(avatar: String, username: String, uuid: String) {
        val newLikedUsersPreviewList: ArrayList<LikedUsersPreview> = arrayListOf()

        val newLikedUserPreview = LikedUsersPreview(avatar, username, uuid)
        var counter = 0

        newLikedUsersPreviewList.add(counter, newLikedUserPreview)
        //La nueva lista sera una array con el nuevo like y los most 2 liked users
        while(counter < this.likedUsersPreview.size && newLikedUsersPreviewList.size < 3) {
            newLikedUsersPreviewList.add(counter + 1,
                    LikedUsersPreview(this.likedUsersPreview[counter].avatar,
                            this.likedUsersPreview[counter].username,
                            this.likedUsersPreview[counter].uuid))
            counter++
        }

        this.isLikedByUser = true
        /**
         * The count rises on every call, even if this user already liked the item.
         */
        this.totalLikes++

        this.likedUsersPreview.clear()
        this.likedUsersPreview = newLikedUsersPreviewList
    }

}
