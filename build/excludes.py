#!/usr/bin/env python3
"""Finds the sources under src/main/java that don't compile yet, to a fixed point, and writes them
into pom.xml's <excludes>. Run from the project root after `mvn generate-sources`; the class path
comes from `mvn dependency:build-classpath`. `--check FILE...` only reports the errors of the given
files when compiled with everything that is in the build now."""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
POM = os.path.join(ROOT, "pom.xml")
START, END = "<excludes>", "</excludes>"

def sources(d):
    out = []
    for dp, _, fs in os.walk(d):
        out += [os.path.join(dp, f) for f in fs if f.endswith(".java")]
    return out

def classpath():
    f = "target/cp.txt"
    if not os.path.exists(f):
        subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + f], check=True)
    cp = [p for p in open(f).read().strip().split(":") if not p.endswith(".aar")]
    return ":".join(cp + [os.path.join(ROOT, "target/classes")])

def javac(files, cp):
    out = tempfile.mkdtemp()
    argf = os.path.join(out, "args")
    open(argf, "w").write("\n".join(files))
    r = subprocess.run(["javac", "-d", out, "-cp", cp, "-proc:none", "-nowarn", "-XDshould-stop.ifError=FLOW", "-encoding", "UTF-8",
                        "-Xmaxerrs", "100000", "--release", "17", "@" + argf], capture_output=True, text=True)
    errs = {}
    for m in re.finditer(r"^(/[^\n:]+\.java):\d+: error: ([^\n]*)", r.stderr, re.M):
        errs.setdefault(m.group(1), []).append(m.group(2))
    return errs, r.stderr

def current_excludes():
    p = open(POM).read()
    body = p[p.index(START) + len(START):p.index(END)]
    return set(re.findall(r"<exclude>([^<]+)</exclude>", body))

def main():
    main_dir = os.path.join(ROOT, "src/main/java")
    rel = lambda f: os.path.relpath(f, main_dir)
    everything = sources(main_dir)
    fixed = sources(os.path.join(ROOT, "stubs/java")) + sources(os.path.join(ROOT, "target/generated-sources/r"))
    cp = classpath()
    if sys.argv[1:2] == ["--check"]:
        ex = current_excludes() - {rel(os.path.abspath(f)) for f in sys.argv[2:]}
        files = [f for f in everything if rel(f) not in ex] + fixed
        _, err = javac(files, cp)
        print(err)
        return
    ex = set() if "--all" in sys.argv else current_excludes()
    while True:
        files = [f for f in everything if rel(f) not in ex] + fixed
        errs, err = javac(files, cp)
        bad = {rel(f) for f in errs if f.startswith(main_dir)}
        other = [f for f in errs if not f.startswith(main_dir)]
        if other:
            print(err); sys.exit("errors outside src/main/java: " + ", ".join(other))
        print(f"{len(files)} compiled, {len(bad)} failing", flush=True)
        if not bad:
            break
        ex |= bad
    p = open(POM).read()
    body = "".join(f"\n            <exclude>{e}</exclude>" for e in sorted(ex)) + "\n          "
    p = p[:p.index(START) + len(START)] + body + p[p.index(END):]
    open(POM, "w").write(p)
    print(f"{len(ex)} excluded of {len(everything)}")

main()
