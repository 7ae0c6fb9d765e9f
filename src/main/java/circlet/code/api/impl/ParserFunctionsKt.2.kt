package circlet.code.api.impl

import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitSignature
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutEdge
import circlet.client.api.GitGraphLayoutLine
import circlet.client.api.GitGraphLayoutNode
import circlet.code.api.TrackedBranchesInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Keys are written in alphabetical order here and in every other function in this file; keep that
 * order when adding fields.
 */
fun TrackedBranchesInReview.jsonify_TrackedBranchesInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.putArray("branches") {
            for (v in this@jsonify_TrackedBranchesInReview.branches) {
                push { val valueCtx = this; 
                    v.jsonify_BranchInfo(valueCtx, __registry)
                }
            }
        }
        
        __builder.put("repository", this@jsonify_TrackedBranchesInReview.repository)
    }

fun GitAuthorInfo.jsonify_GitAuthorInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("email", this@jsonify_GitAuthorInfo.email)
        __builder.put("name", this@jsonify_GitAuthorInfo.name)
    }

fun GitCommitSignature.jsonify_GitCommitSignature(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        val obj = this
        // The class's simple name is written as the "className" tag, so renaming a subclass
        // changes the output. The !! throws for a class with no simple name, such as an anonymous
        // object.
        val __className = obj::class.simpleName!!
        __builder.put("className", __className)

        // Each subtype adds its own fields after the tag. NotVerified writes nothing but the tag.
        when (obj) {
            is GitCommitSignature.Verified -> {
                __builder.put("description", obj.description)
            }

            is GitCommitSignature.RevokedKey -> {
                __builder.put("description", obj.description)
                // A null revokeComment is left out of the object entirely rather than written as
                // null.
                if (obj.revokeComment != null)  { __builder.put("revokeComment", obj.revokeComment!!) }
            }

            is GitCommitSignature.NotVerified -> {
            }

            is GitCommitSignature.Raw -> {
                __builder.put("signature", obj.signature)
                __builder.put("signedDataB64", obj.signedDataB64)
            }
        }

    }

fun GitCommitInfo.jsonify_GitCommitInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        // Unlike "signature" below, the "author" key is written even when author is null; the
        // value block then builds nothing.
        __builder.putValue("author") {
            value { this@jsonify_GitCommitInfo.author?.jsonify_GitAuthorInfo(this, __registry) }
        }
        
        __builder.put("authorDate", this@jsonify_GitCommitInfo.authorDate)
        if (this@jsonify_GitCommitInfo.authorProfile != null) { 
            // Only the profile's selector() result is written, not the full profile.
            __builder.put("authorProfile", this@jsonify_GitCommitInfo.authorProfile!!.selector()) 
        }
        __builder.put("commitDate", this@jsonify_GitCommitInfo.commitDate)
        __builder.putValue("committer") {
            value { this@jsonify_GitCommitInfo.committer?.jsonify_GitAuthorInfo(this, __registry) }
        }
        
        __builder.putArray("heads") {
            for (v in this@jsonify_GitCommitInfo.heads) {
                push(v)
            }
        }
        
        __builder.put("id", this@jsonify_GitCommitInfo.id)
        __builder.put("message", this@jsonify_GitCommitInfo.message)
        __builder.putArray("parents") {
            for (v in this@jsonify_GitCommitInfo.parents) {
                push(v)
            }
        }
        
        // The "signature" key is omitted when there is no signature.
        if (this@jsonify_GitCommitInfo.signature != null) {
            __builder.putValue("signature") {
                value { this@jsonify_GitCommitInfo.signature!!.jsonify_GitCommitSignature(this, __registry) }
            }
        }

    }

fun GitGraphEdgeLineStyle.jsonify_GitGraphEdgeLineStyle(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
        // Enum constants are written by name, so renaming a constant changes the serialized value.
        __builder.value(this@jsonify_GitGraphEdgeLineStyle.name)
    }

fun GitGraphEdgeType.jsonify_GitGraphEdgeType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.value(this@jsonify_GitGraphEdgeType.name)
    }

fun GitGraphLayoutEdge.jsonify_GitGraphLayoutEdge(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("color", this@jsonify_GitGraphLayoutEdge.color)
        __builder.put("from", this@jsonify_GitGraphLayoutEdge.from)
        __builder.put("hasArrow", this@jsonify_GitGraphLayoutEdge.hasArrow)
        __builder.putValue("style") {
            // A null style leaves the value block empty, but the "style" key is still put.
            this@jsonify_GitGraphLayoutEdge.style?.jsonify_GitGraphEdgeLineStyle(this, __registry)
        }
        
        __builder.put("to", this@jsonify_GitGraphLayoutEdge.to)
        __builder.putValue("type") {
            this@jsonify_GitGraphLayoutEdge.type?.jsonify_GitGraphEdgeType(this, __registry)
        }
        
    }

fun GitGraphLayoutNode.jsonify_GitGraphLayoutNode(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.put("color", this@jsonify_GitGraphLayoutNode.color)
        __builder.put("pos", this@jsonify_GitGraphLayoutNode.pos)
    }

fun GitGraphLayoutLine.jsonify_GitGraphLayoutLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
        __builder.putArray("edges") {
            for (v in this@jsonify_GitGraphLayoutLine.edges) {
                // Each edge is written as a nested object, in list order.
                push { val valueCtx = this; 
                    v.jsonify_GitGraphLayoutEdge(valueCtx, __registry)
                }
            }
        }
        
        __builder.putArray("nodes") {
            for (v in this@jsonify_GitGraphLayoutLine.nodes) {
                push { val valueCtx = this; 
                    v.jsonify_GitGraphLayoutNode(valueCtx, __registry)
                }
            }
        }
        
    }
