#!/usr/bin/env python3
"""Rewrites the compiler's <excludes> in pom.xml: every source file that doesn't compile, and every
file that uses one, so that the main build compiles all the rest.

usage: tools/exclude-list.py   (after `mvn -Pall-sources compile`, e.g. ../shared/gaps, which also
compiles the Kotlin files into target/classes)
It starts from the files without errors in target/all-sources.log, compiles them against the
libraries alone (no other sources, no earlier output) and drops the files that fail, until the rest
compiles.
"""
import glob, os, re, subprocess, tempfile

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
log = open("target/all-sources.log", errors="replace").read()
failing = {os.path.relpath(m.group(1)) for m in re.finditer(r"(/\S+?\.java):\[\d+,\d+\]", log)}
sources = sorted(os.path.join(d, f) for root in ("src/main/java", "stubs")
                 for d, _, fs in os.walk(root) for f in fs if f.endswith(".java"))
generated = [os.path.join(d, f) for d, _, fs in os.walk("target/generated-sources/r") for f in fs]
subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=target/classpath.txt"], check=True)
libraries = glob.glob("target/aar/*/classes.jar") + glob.glob("target/aar/*/libs/*.jar")
# the Kotlin classes (compiled into target/classes before javac), copied apart from any Java output
kotlin = tempfile.mkdtemp()
for kt in glob.glob("src/main/java/**/*.kt", recursive=True):
    text = open(kt).read()
    package = re.search(r"^package\s+([\w.]+)", text, re.M).group(1).replace(".", "/")
    names = re.findall(r"^(?:[\w ]*\s)?(?:class|object|interface)\s+(\w+)", text, re.M)
    names.append(os.path.basename(kt)[:-3] + "Kt")
    for name in names:
        for cls in glob.glob(f"target/classes/{package}/{name}.class") + glob.glob(f"target/classes/{package}/{name}$*.class"):
            os.makedirs(os.path.join(kotlin, package), exist_ok=True)
            subprocess.run(["cp", cls, os.path.join(kotlin, package)], check=True)
classpath = ":".join([kotlin] + libraries + [open("target/classpath.txt").read().strip()])

kept = [f for f in sources if f not in failing]
while True:
    out = tempfile.mkdtemp()
    with open(os.path.join(out, "files"), "w") as fh:
        fh.write("\n".join(kept + generated))
    javac = subprocess.run(["javac", "-d", out, "-proc:none", "-nowarn", "--release", "17", "-Xmaxerrs", "100000",
                            "-XDshould-stop.ifError=FLOW", "-implicit:none", "-sourcepath", "", "-cp", classpath,
                            "@" + os.path.join(out, "files")], capture_output=True, text=True)
    errors = {os.path.relpath(f) for f in re.findall(r"^(\S+\.java):\d+: error", javac.stderr, re.M)}
    if not errors:
        break
    kept = [f for f in kept if f not in errors]

excluded = sorted({re.sub(r"^(src/main/java|stubs)/", "", f) for f in sources if f not in set(kept)})
pom = open("pom.xml").read()
start = pom.index("          <excludes>\n")
end = pom.index("          </excludes>", start)
head = pom[start:pom.index("-->", start) + 4]
pom = pom[:start] + head + "".join(f"            <exclude>{f}</exclude>\n" for f in excluded) + pom[end:]
open("pom.xml", "w").write(pom)
print(f"{len(kept)} files compile, {len(excluded)} excluded")
