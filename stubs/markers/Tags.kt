// Stand-ins for R8's synthetic constructor tags (no members) that app/textmodel passes as null to the ML Kit
// builders, under the names the copies give them.
package markers

class ConstructorTag
class BuilderTag
class CreationTag
class FactoryTag
class InitTag
class LineBuilderTag
class SourceTag
