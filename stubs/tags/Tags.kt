// Stand-ins for R8's synthetic constructor tags (no members) that app/textmodel passes as null to the ML Kit
// builders, under the names the copies give them.
package tags

class ElementBuilderTag
class FlagBuilderTag
